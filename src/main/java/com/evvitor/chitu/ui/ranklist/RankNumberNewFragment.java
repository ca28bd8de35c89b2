/*
 * Shows a tabbed pager of ranking lists whose tabs come from the view model's special list.
 * initData starts a loading animation and requests the list, and initViewObservable turns each
 * received entry into a title and a RankContentListFragment for that entry's id. Both are built in
 * the same order, so page i matches title i. The pager adapter is rebuilt on every emission.
 */
package com.evvitor.chitu.ui.ranklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.od.utils.ActivityHelper;
import com.shuangy.syspba.R;
import com.evvitor.chitu.data.beans.SpecialList;
import com.evvitor.chitu.databinding.FragmentRankNewBinding;
import com.evvitor.chitu.ui.adapter.PagerAdapter;
import com.evvitor.chitu.widgets.tab.ITabFragment;

import java.util.ArrayList;

public class RankNumberNewFragment extends BaseFragment<FragmentRankNewBinding, RankNumberNewViewModel> implements ITabFragment {

    private PagerAdapter pagerAdapter;
    /**
     * Parallel to titleList: index i in both lists refers to the same special-list entry.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        // The result arrives through specialListEvent, which is observed in initViewObservable.
        viewModel.loadSpecialList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.specialListEvent.observe(this, specialLists -> {
            // Cleared first so that a later emission replaces the pages instead of appending to
            // the previous ones.
            fragmentList.clear();
            titleList.clear();
            for (int i = 0; i < specialLists.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(specialLists.get(i).getName()));
                titleList.add(specialLists.get(i).getName());
                fragmentList.add(RankContentListFragment.newInstance(specialLists.get(i).getId()));
            }
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Uses the child fragment manager because the pages are nested inside this fragment.
            pagerAdapter = new PagerAdapter(getChildFragmentManager(),this);
            binding.tabLayout.setupWithViewPager(binding.vpContent);
            pagerAdapter.setFragmentList(fragmentList);
            pagerAdapter.setTitleList(titleList);
            // The tab layout is already linked to the pager, so it picks up this new adapter when
            // it is set.
            binding.vpContent.setAdapter(pagerAdapter);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reacts only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {         ActivityHelper.refresh(getActivity());        }
    }

    @Override
    public RankNumberNewViewModel initViewModel() {
        return new RankNumberNewViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void onMenuItemClick() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_new;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model in the layout
        return 3;
    }

}
