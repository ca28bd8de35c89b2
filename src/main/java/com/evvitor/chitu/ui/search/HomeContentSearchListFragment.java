package com.evvitor.chitu.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;
import com.evvitor.chitu.databinding.FragmentHomeContentSearchListBinding;
import com.evvitor.chitu.ui.details.VideoPlayDetailActivity;

/**
 * One type tab of the search results: the videos of that type found for the keyword, with pull to
 * refresh and load more; a tap opens the video's detail screen.
 */
public class HomeContentSearchListFragment extends BaseFragment<FragmentHomeContentSearchListBinding, HomeContentSearchListViewModel> {
    private static final String TYPE_PID = "type_pid";
    /** The keyword asked for; a page whose view is not made yet searches it when it is. */
    private String keyword = "";

    /**
     * @param typePid the type the results are limited to, 0 for all types
     */
    public static HomeContentSearchListFragment newInstance(int typePid) {
        HomeContentSearchListFragment fragment = new HomeContentSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_PID, typePid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the results for keyword from the first page.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (viewModel != null) {
            viewModel.search(keyword);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.search(viewModel.keyword));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore());
        // A page made again after the keyword changed loads the new results.
        if (!keyword.isEmpty() && !keyword.equals(viewModel.keyword)) {
            viewModel.search(keyword);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectEvent.observe(getViewLifecycleOwner(), entity -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", entity.getId());
            viewModel.startActivity(VideoPlayDetailActivity.class, bundle);
        });
        viewModel.scrollTopEvent.observe(getViewLifecycleOwner(), v -> binding.rvList.scrollToPosition(0));
        viewModel.loadFinishedEvent.observe(getViewLifecycleOwner(), more -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(!more);
        });
    }

    @Override
    public HomeContentSearchListViewModel initViewModel() {
        HomeContentSearchListViewModel model = new HomeContentSearchListViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
        model.typePid = getArguments() == null ? 0 : getArguments().getInt(TYPE_PID);
        return model;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_search_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
