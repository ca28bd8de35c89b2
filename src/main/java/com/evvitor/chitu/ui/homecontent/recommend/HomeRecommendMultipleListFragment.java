/*
 * Sets up the recommend page's list and hands the data work to its view model. initData installs
 * the loading animation and a HomeRecommendMultipleListAdapter, turns off load more, and makes a
 * pull refresh call loadRecommendList(true, false). The nav id and the cache load are set only
 * while the view model holds no items. initViewObservable ends the refresh when the view model
 * signals it and opens the detail screen for a clicked video by its id.
 */
package com.evvitor.chitu.ui.homecontent.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.databinding.FragmentHomeRecommendMultipleListBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * The recommend page of the home tab: the modules of one channel tab (cache first, then
 * /api/nav/index), pull to refresh, retry when empty; a tapped video opens its detail screen.
 */
public class HomeRecommendMultipleListFragment extends BaseFragment<FragmentHomeRecommendMultipleListBinding, HomeRecommendMultipleListViewModel> {

    /**
     * The nav id goes into the arguments; initData reads it back and uses 0 when there are no
     * arguments.
     */
    public static HomeRecommendMultipleListFragment newInstance(int navId) {
        HomeRecommendMultipleListFragment fragment = new HomeRecommendMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("nav_id", navId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_recommend_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeRecommendMultipleListViewModel initViewModel() {
        return new HomeRecommendMultipleListViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        HomeRecommendMultipleListAdapter adapter = new HomeRecommendMultipleListAdapter();
        // The same adapter instance is given both to the binding and directly to the list.
        binding.setMAdapter(adapter);
        // The binding keeps the list's adapter when it is given none.
        binding.rvList.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadRecommendList(true, false));
        // When the view model already holds items, the nav id and the cache load are skipped, so
        // the existing modules are shown again.
        if (viewModel.items.isEmpty()) {
            viewModel.setNavId(getArguments() == null ? 0 : getArguments().getInt("nav_id"));
            viewModel.loadCache();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefresh.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.finishRefresh());
        viewModel.videoClick.observe(getViewLifecycleOwner(), video -> {
            // A null video is ignored, so no screen opens.
            if (video != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", video.getId());
                viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
            }
        });
    }
}
