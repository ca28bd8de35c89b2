/*
 * Hosts one channel page. It creates its view model, wires the module adapter and pull-to-refresh,
 * loads the modules when none are shown, and opens the detail screen for a tapped video. The nav
 * id travels in the fragment arguments under "nav_id" and reaches the view model before the first
 * load. Refresh completion and video taps come back as one-shot events observed with the view
 * lifecycle.
 */
package com.evvitor.chitu.ui.homecontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.databinding.FragmentHomeContentMultipleListBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * A channel page of the home tab (every nav tab after the first): its modules, pull to refresh,
 * retry when empty; a tapped video opens its detail screen.
 */
public class HomeContentMultipleListFragment extends BaseFragment<FragmentHomeContentMultipleListBinding, HomeContentMultipleListViewModel> {

    /**
     * The nav id goes into the arguments bundle, which the fragment keeps when it is recreated.
     */
    public static HomeContentMultipleListFragment newInstance(int navId) {
        HomeContentMultipleListFragment fragment = new HomeContentMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("nav_id", navId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeContentMultipleListViewModel initViewModel() {
        return new HomeContentMultipleListViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        HomeContentMultipleListAdapter adapter = new HomeContentMultipleListAdapter();
        binding.setMAdapter(adapter);
        // The binding keeps the list's adapter when it is given none.
        binding.rvList.setAdapter(adapter);
        // Only pull-down refresh is used; modules are not paged.
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh reloads with the nav id already set; the spinner stops when finishRefresh
        // fires.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadModules());
        // Requests only when no rows are shown yet; a missing arguments bundle gives nav id 0.
        if (viewModel.observableList.isEmpty()) {
            viewModel.setNavId(getArguments() == null ? 0 : getArguments().getInt("nav_id"));
            viewModel.loadModules();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefresh.observe(getViewLifecycleOwner(), v -> binding.refreshLayout.finishRefresh());
        viewModel.videoClickEvent.observe(getViewLifecycleOwner(), video -> {
            // A null event is ignored; otherwise the video id goes to the detail screen under the
            // "id" key.
            if (video != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", video.getId());
                viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
            }
        });
    }
}
