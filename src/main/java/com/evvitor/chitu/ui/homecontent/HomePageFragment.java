/*
 * Hosts the home tab's pager of channel pages. initData starts the loading animation, shows the
 * stored film notice in the marquee when there is one, and asks the view model for the channel
 * titles. When titlesEvent delivers them, the observer rebuilds the page and title lists and
 * installs a fresh PagerAdapter tied to the tab layout. The top bar's search, download, look and
 * filter taps arrive as view model events and are turned into screen starts here. The filter reads
 * titles to map the current pager position to a channel's type id.
 */
package com.evvitor.chitu.ui.homecontent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.data.beans.HomeTitleEntry;
import com.evvitor.chitu.databinding.FragmentHomeBinding;
import com.evvitor.chitu.ui.adapter.PagerAdapter;
import com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelFragment;
import com.evvitor.chitu.ui.homecontent.recommend.HomeRecommendMultipleListFragment;
import com.evvitor.chitu.ui.mine.download.DownloadActivity;
import com.evvitor.chitu.ui.search.SearchVideoActivity;
import com.evvitor.chitu.widgets.tab.ITabFragment;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.AdPrefs;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home tab: one page per channel tab (the recommend page first, channel pages after), the
 * search box with the film notice, and the download and category buttons.
 */
public class HomePageFragment extends BaseFragment<FragmentHomeBinding, HomePageViewModel> implements ITabFragment {
    /**
     * Rebuilt together with titles on each titles event, so index i of both lists refers to the
     * same channel tab.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<HomeTitleEntry> titles = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomePageViewModel initViewModel() {
        return new HomePageViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        String notice = AdPrefs.getFilmNotice();
        if (!TextUtils.isEmpty(notice)) {
            // The marquee takes a list, so the single notice is wrapped in a one-item ArrayList.
            binding.marqueeText.setList(new ArrayList<>(Collections.singletonList(notice)));
            binding.marqueeText.startScrolling();
        }
        // The result comes back through titlesEvent, which initViewObservable observes.
        viewModel.loadTitles();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.titlesEvent.observe(getViewLifecycleOwner(), list -> {
            // Both lists are cleared first so that a second delivery, such as one after a retry
            // tap, replaces the tabs instead of adding to them.
            pages.clear();
            titles.clear();
            titles.addAll(list);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                names.add(list.get(i).getNav_name());
                // Only position 0 gets the recommend page; every later tab gets a channel list
                // page, each built with its own nav id.
                pages.add(i == 0 ? HomeRecommendMultipleListFragment.newInstance(list.get(i).getNav_id())
                        : HomeContentMultipleListFragment.newInstance(list.get(i).getNav_id()));
            }
            // Uses the child fragment manager, so the pages belong to this fragment rather than to
            // the activity.
            PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), this);
            pagerAdapter.setFragmentList(pages);
            pagerAdapter.setTitleList(names);
            binding.vpContent.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.vpContent);
        });
        viewModel.searchEvent.observe(getViewLifecycleOwner(), v ->
                startActivity(new Intent(getActivity(), SearchVideoActivity.class)));
        viewModel.downloadEvent.observe(getViewLifecycleOwner(), v ->
                startActivity(new Intent(getActivity(), DownloadActivity.class)));
        viewModel.lookEvent.observe(getViewLifecycleOwner(), v -> openCategory(0));
        // The filter opens the category page of the shown channel's type.
        viewModel.filterEvent.observe(getViewLifecycleOwner(), v -> {
            // The bounds check covers a pager position with no matching title, for example before
            // the first delivery; type 0 is then used, as the look button does. With three titles
            // and page 2, the third title's type id is sent.
            int page = binding.vpContent.getCurrentItem();
            openCategory(page < titles.size() ? titles.get(page).getVod_type_id() : 0);
        });
    }

    private void openCategory(int typePid) {
        Bundle bundle = new Bundle();
        // The type_pid key carries the chosen type: always 0 from the look button, and 0 from the
        // filter's fallback.
        bundle.putInt("type_pid", typePid);
        viewModel.startContainerActivity(LookChannelFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * A second tap on the home tab changes nothing.
     */
    @Override
    public void onMenuItemClick() {
    }
}
