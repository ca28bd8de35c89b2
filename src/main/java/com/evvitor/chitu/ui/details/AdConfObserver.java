/*
 * Handles the result of one ad-configuration request for a chosen episode, source and play type on
 * the play-detail screen. A direct mp4 address is played at once. Otherwise a slide check dialog
 * opens when a check address is present, and its callback can repeat the request; if there is no
 * check address, the activity handles the response itself. Errors hide the loading view.
 */
package com.evvitor.chitu.ui.details;

import android.text.TextUtils;
import android.util.Log;

import com.mvvm.melib.http.BaseResponse;
import com.evvitor.chitu.data.beans.AdSysConfEntry;
import com.evvitor.chitu.ui.dialog.SlideCheckDg;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AdConfObserver implements SingleObserver<BaseResponse<AdSysConfEntry>> {
    /**
     * The four fields are kept so SlideCheckCallback can repeat the request with the same
     * arguments after a passed check.
     */
    public final VideoPlayDetailActivity activity;
    public final int episodeIndex;
    public final int sourceId;
    public final int playType;

    public AdConfObserver(VideoPlayDetailActivity activity, int episodeIndex, int sourceId, int playType) {
        this.activity = activity;
        this.episodeIndex = episodeIndex;
        this.sourceId = sourceId;
        this.playType = playType;
    }

    @Override
    public void onSuccess(BaseResponse<AdSysConfEntry> response) {
        // A response that is not ok or has no result does nothing, so the loading view stays as it
        // was.
        if (response.isOk() && response.getResult() != null) {
            // An mp4 url is played at once; otherwise a slide check may come first
            if (response.getResult().getVod_url().endsWith(".mp4")) {
                VideoPlayDetailActivity.getVideoPlayer(activity).resetPlayer();
                VideoPlayDetailActivity.getVideoPlayer(activity).setVideoUrl(response.getResult().getVod_url());
                VideoPlayDetailActivity.hideLoading(activity);
                VideoPlayDetailActivity.getVideoPlayer(activity).startPlay();
            } else {
                if (!TextUtils.isEmpty(response.getResult().getCheck_url())) {
                    new SlideCheckDg(activity, response.getResult().getCheck_url(), new SlideCheckCallback(this)).show();
                } else {
                    VideoPlayDetailActivity.handleAdConfig(activity, response);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {

        // Errors are logged and the loading view is hidden; playback is not retried.
        Log.e("asdadd", String.valueOf(e.getMessage()));
        VideoPlayDetailActivity.hideLoading(activity);
    }

    @Override
    public void onSubscribe(Disposable d) {
        VideoPlayDetailActivity.addDisposable(activity, d);
    }
}
