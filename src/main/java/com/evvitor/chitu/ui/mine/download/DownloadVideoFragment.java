/*
 * Hosts the downloading list. It creates its view model, loads rows and then applies the edit mode
 * the activity set. It polls progress only while resumed, and it shows or dismisses the delete
 * confirm dialog when the view model fires its events.
 */
package com.evvitor.chitu.ui.mine.download;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evvitor.chitu.databinding.ActivityDownloadVideoBinding;
import com.evvitor.chitu.databinding.DialogVideoDeleteBinding;
import com.mvvm.melib.base.BaseApplication;
import com.mvvm.melib.base.BaseFragment;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * The downloading tab of DownloadActivity.
 */
public class DownloadVideoFragment extends BaseFragment<ActivityDownloadVideoBinding, DownloadVideoViewModel> {
    private Dialog deleteDialog;
    /**
     * Kept because the activity may call setEditing before the view model exists; initData applies
     * it later.
     */
    private boolean editing;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_video;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DownloadVideoViewModel initViewModel() {
        return new DownloadVideoViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.load();
        // Runs after load so the freshly loaded rows also get the mode and start unticked.
        viewModel.setEditing(editing);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tied to the view lifecycle so the observers go away with the view.
        viewModel.showDeleteEvent.observe(getViewLifecycleOwner(), v -> showDeleteDialog());
        viewModel.dismissDeleteEvent.observe(getViewLifecycleOwner(), v -> {
            // The dialog only exists after the first show event.
            if (deleteDialog != null) {
                deleteDialog.dismiss();
            }
        });
    }

    /** Edit mode from the activity's edit / cancel. */
    public void setEditing(boolean editing) {
        this.editing = editing;
        if (viewModel != null) {
            viewModel.setEditing(editing);
        }
    }

    /**
     * Each show event builds a new dialog bound to the same view model, so its buttons reach that
     * model's commands.
     */
    private void showDeleteDialog() {
        DialogVideoDeleteBinding dialogBinding = DialogVideoDeleteBinding.inflate(getLayoutInflater());
        dialogBinding.setViewModel(viewModel);
        dialogBinding.tvMessage.setText(R.string.text_download_delete_tip);
        deleteDialog = new Dialog(requireContext());
        deleteDialog.setContentView(dialogBinding.getRoot());
        deleteDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startPolling drops any pending poll first, so repeated resumes never run two chains.
        viewModel.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopPolling();
    }
}
