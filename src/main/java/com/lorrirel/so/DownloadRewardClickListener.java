/*
 * Handles a tap on the download popup for the loader-based reward video set up by
 * RewardAdLauncher.showWxRewardDownload. If the loader has already cached the video, the tap
 * dismisses the popup and shows it straight away; otherwise the popup shows its loading view and a
 * DownloadRewardTimeoutTask is armed for 10 seconds, leaving onVideoCached to show the ad if the
 * cache arrives first.
 */
package com.lorrirel.so;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.od.ads.RewardVideoAdLoader;
import com.od.config.ConfigSync;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.ui.dialog.ShowAdDownloadPop;

public class DownloadRewardClickListener implements ShowAdDownloadPop.ClickListener {
    public final AdInfoDetailEntry adInfoDetailEntry;
    /**
     * Shared with the loader callback, which sets it on onVideoCached even before any tap.
     */
    public final boolean[] isLoadReady;
    public final RewardVideoAdLoader multiAdLoader;
    public final ShowAdDownloadPop popupWindow;
    public final boolean[] isClick;
    public final Handler handler;
    public final boolean[] mFailed;
    public final boolean[] isTimeout;

    public DownloadRewardClickListener(AdInfoDetailEntry adInfoDetailEntry,
                                       boolean[] isLoadReady,
                                       RewardVideoAdLoader multiAdLoader,
                                       ShowAdDownloadPop popupWindow,
                                       boolean[] isClick,
                                       Handler handler,
                                       boolean[] mFailed,
                                       boolean[] isTimeout) {
        this.adInfoDetailEntry = adInfoDetailEntry;
        this.isLoadReady = isLoadReady;
        this.multiAdLoader = multiAdLoader;
        this.popupWindow = popupWindow;
        this.isClick = isClick;
        this.handler = handler;
        this.mFailed = mFailed;
        this.isTimeout = isTimeout;
    }


    @Override
    public void click(boolean isSuccess, RelativeLayout showLayout, LinearLayout ll_loading_ad_layout, Context context) {
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(), "0");
        if (isLoadReady[0]) {
            if (multiAdLoader.loader != null) {
                popupWindow.dismiss();
                // The context handed to click must be an Activity, or this cast throws
                // ClassCastException.
                multiAdLoader.loader.showAD((Activity) context);
                // Nulling the loader stops a second tap from showing the same ad, because the
                // check above needs loader != null.
                multiAdLoader.loader = null;
            }
        } else {
            // While isClick is true and isTimeout false, onVideoCached in showWxRewardDownload
            // cancels the timeout and shows the ad itself.
            isClick[0] = true;
            ll_loading_ad_layout.setVisibility(View.VISIBLE);
            showLayout.setVisibility(View.GONE);
            if (popupWindow.loadingAnimation != null) {
                popupWindow.loadingAnimation.start();
            }
            //10s后进行超时处理
            handler.postDelayed(new DownloadRewardTimeoutTask(this), 10 * 1000);
        }
    }

}
