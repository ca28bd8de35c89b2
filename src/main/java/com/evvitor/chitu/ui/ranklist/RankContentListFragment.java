/*
 * Shows one rank board. newInstance stores the board id in the arguments, and initData starts the
 * loading animation and loads the board only while the view model holds no items.
 */
package com.evvitor.chitu.ui.ranklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evvitor.chitu.databinding.FragmentRankContentListBinding;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * The page of one rank board in the rank tab.
 */
public class RankContentListFragment extends BaseFragment<FragmentRankContentListBinding, RankContentListViewModel> {

    public static RankContentListFragment newInstance(int blockId) {
        RankContentListFragment fragment = new RankContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("block_id", blockId);
        // newInstance(5) yields a fragment whose arguments hold block_id 5, read back in initData.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_content_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public RankContentListViewModel initViewModel() {
        return new RankContentListViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        // An already filled list is not fetched again.
        if (viewModel.items.isEmpty()) {
            // Missing arguments fall back to block id 0.
            viewModel.setBlockId(getArguments() == null ? 0 : getArguments().getInt("block_id"));
            viewModel.loadList();
        }
    }
}
