/*
 * Builds the category tab's pager from the video types the view model delivers. initData starts
 * the load, and initViewObservable turns each delivered list into one LookChannelFragment page per
 * type under a scrollable tab strip, titled with the type names. A later delivery builds a fresh
 * adapter from the new list and sets it in place of the old one.
 */
package com.evvitor.chitu.ui.channelcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evvitor.chitu.data.beans.ChannnelFilterEntry;
import com.evvitor.chitu.databinding.FragmentCategoryBinding;
import com.evvitor.chitu.ui.adapter.PagerAdapter;
import com.evvitor.chitu.ui.channelcontent.lookcategory.LookChannelFragment;
import com.evvitor.chitu.widgets.tab.ITabFragment;
import com.google.android.material.tabs.TabLayout;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tab: one page per video type, each a {@link LookChannelFragment} of that type.
 */
public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> implements ITabFragment {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CategoryViewModel initViewModel() {
        return new CategoryViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // The types arrive asynchronously through typesEvent, and the pager stays empty until that
        // observer runs; if the load fails or returns no types, no pages appear here.
        viewModel.loadTypes();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Pages and titles are built in one pass over the same list, so title i always belongs to
        // page i, which the adapter relies on when it answers getPageTitle by position.
        viewModel.typesEvent.observe(getViewLifecycleOwner(), types -> {
            List<LookChannelFragment> pages = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (ChannnelFilterEntry type : types) {
                // Each page is given its type's pid as the starting type, so that page's filter
                // rows open on the type of its tab.
                pages.add(LookChannelFragment.newInstance(type.getType_pid()));
                titles.add(type.getType_name());
            }
            // The child fragment manager is used because the pages are fragments nested inside
            // this one.
            PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), this);
            adapter.setFragmentList(pages);
            adapter.setTitleList(titles);
            binding.vpContent.setAdapter(adapter);
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // setupWithViewPager fills the tabs from the adapter's page titles, which is why the
            // titles were set before the adapter was attached.
            binding.tabLayout.setupWithViewPager(binding.vpContent);
        });
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * This tab has no menu action.
     */
    @Override
    public void onMenuItemClick() {
    }
}
