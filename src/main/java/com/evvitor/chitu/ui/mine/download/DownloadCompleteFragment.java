/*
 * Shows the completed downloads through DownloadCompleteViewModel and forwards the activity's edit
 * mode to it. The mode is kept in a field, so a call that arrives before the view model exists is
 * remembered and applied in initData. The list is reloaded in every onResume.
 */
package com.evvitor.chitu.ui.mine.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evvitor.chitu.databinding.FragmentDownloadCompleteBinding;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * The completed tab of DownloadActivity; reads the list again each time it shows.
 */
public class DownloadCompleteFragment extends BaseFragment<FragmentDownloadCompleteBinding, DownloadCompleteViewModel> {
    /**
     * Last mode asked for, kept until the view model can take it.
     */
    private boolean editing;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_complete;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DownloadCompleteViewModel initViewModel() {
        return new DownloadCompleteViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        binding.getRoot().findViewById(R.id.tv_delete).setOnClickListener(v -> viewModel.deleteChecked());
        // Replays a mode that was set before the view model existed.
        setEditing(editing);
    }

    /** Edit mode from the activity's edit / cancel: ticks on the shows and the delete button. */
    public void setEditing(boolean editing) {
        this.editing = editing;
        // Before the view model exists, only the field is updated.
        if (viewModel != null) {
            viewModel.setEditing(editing);
            binding.getRoot().findViewById(R.id.tv_delete).setVisibility(editing ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so downloads finished since the last visit appear.
        viewModel.load();
    }
}
