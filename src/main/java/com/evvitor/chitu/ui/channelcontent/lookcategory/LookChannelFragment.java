/*
 * Shows one channel page. newInstance stores the starting type pid in the arguments; initData
 * wires pull-to-refresh to page 1 and load-more to the next page, and starts the filter load only
 * while the view model's type row is still empty. The observers carry the filter title, the app
 * bar expansion and the refresh layout's finish states from the view model into the views.
 */
package com.evvitor.chitu.ui.channelcontent.lookcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.databinding.FragmentChannelLookBinding;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * One channel: its filter rows above, the grid of videos they select below (pull to refresh,
 * scroll for more).
 */
public class LookChannelFragment extends BaseFragment<FragmentChannelLookBinding, LookChannelViewModel> {

    /** typePid: the type whose filters show first (0 = the first type). */
    public static LookChannelFragment newInstance(int typePid) {
        LookChannelFragment fragment = new LookChannelFragment();
        Bundle bundle = new Bundle();
        // Read back under the same key in initData; with no arguments at all the pid falls back to
        // 0, the first type.
        bundle.putInt("type_pid", typePid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_channel_look;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public LookChannelViewModel initViewModel() {
        return new LookChannelViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadVideos(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadVideos(false));
        // Filters are loaded only when the type row is empty, so running initData again over a
        // view model that already has its rows does not reload them or reset the chosen filters.
        if (viewModel.channelTypeList.isEmpty()) {
            viewModel.setTypePid(getArguments() == null ? 0 : getArguments().getInt("type_pid"));
            viewModel.loadFilters();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.filterText.observe(getViewLifecycleOwner(), text -> binding.tvName.setText(text));
        // The title bar brings the filter rows back into view.
        viewModel.titleEvent.observe(getViewLifecycleOwner(), v -> binding.appBarLayout.setExpanded(true));
        viewModel.finishRefresh.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.finishRefresh());
        // The value is true when another page may follow; false switches the layout into its
        // no-more-data state, which stops further load-more calls.
        viewModel.finishLoadMore.observe(getViewLifecycleOwner(), more -> {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(!more);
        });
    }
}
