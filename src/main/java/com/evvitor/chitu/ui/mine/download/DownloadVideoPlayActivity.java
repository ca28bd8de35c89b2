/*
 * Plays a downloaded video. The streamid extra is turned into the download's local file path and
 * handed to the player, which starts at once and is reset when the activity is destroyed.
 */
package com.evvitor.chitu.ui.mine.download;

import android.os.Bundle;

import com.evvitor.chitu.app.BaseActivity;
import com.evvitor.chitu.databinding.ActivityDownloadVideoPlayBinding;
import com.mvvm.melib.base.BaseApplication;
import com.od.config.ApiClient;
import com.shuangy.syspba.R;

/**
 * Plays a finished download from its local file (extra streamid).
 */
public class DownloadVideoPlayActivity extends BaseActivity<ActivityDownloadVideoPlayBinding, DownloadVideoPlayViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_video_play;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DownloadVideoPlayViewModel initViewModel() {
        return new DownloadVideoPlayViewModel(BaseApplication.getInstance(), ApiClient.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        binding.exoPlayContextId.setVideoUrl(DownloadEngine.file(this, getIntent().getStringExtra("streamid")).getAbsolutePath());
        binding.exoPlayContextId.startPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the player so playback stops with the screen.
        binding.exoPlayContextId.resetPlayer();
    }
}
