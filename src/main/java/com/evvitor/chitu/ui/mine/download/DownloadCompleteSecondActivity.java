/*
 * Opens the finished episodes of one show by passing the intent extras id, audio_type and vod_name
 * to the view model once, in initData.
 */
package com.evvitor.chitu.ui.mine.download;

import android.os.Bundle;

import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityDownloadCompleteSecondBinding;
import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * The finished episodes of one show (extras id, audio_type, vod_name).
 */
public class DownloadCompleteSecondActivity extends BaseActivity<ActivityDownloadCompleteSecondBinding, DownloadCompleteSecondViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_complete_second;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DownloadCompleteSecondViewModel initViewModel() {
        return new DownloadCompleteSecondViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // A missing numeric extra becomes 0 and a missing name becomes null. The list is read only
        // here, not again when the user returns to the screen.
        viewModel.load(getIntent().getIntExtra("id", 0), getIntent().getIntExtra("audio_type", 0),
                getIntent().getStringExtra("vod_name"));
    }
}
