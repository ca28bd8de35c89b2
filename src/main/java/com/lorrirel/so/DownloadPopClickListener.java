/*
 * Handles a tap on the download popup for the OsetRewardAd flow from
 * RewardAdLauncher.showRewardAdDownload. After reporting the tap it asks the ad to show, sets
 * isClick, swaps the popup to its loading view and arms a 10-second DownloadTimeoutTask. The flag
 * arrays and handler are the ones the ad callback uses, so a later onVideoCached or onAdShow can
 * cancel that timeout and close the popup.
 */
package com.lorrirel.so;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.od.config.ConfigSync;
import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.ui.dialog.ShowAdDownloadPop;

public class DownloadPopClickListener implements ShowAdDownloadPop.ClickListener {
    public final AdInfoDetailEntry adInfoDetailEntry;
    public final OsetRewardAd adset;
    public final boolean[] isClick;
    public final ShowAdDownloadPop popupWindow1;
    public final Handler handler;
    public final boolean[] mFailed;
    public final boolean[] isTimeout;

    public DownloadPopClickListener(AdInfoDetailEntry adInfoDetailEntry,
                                    OsetRewardAd adset,
                                    boolean[] isClick,
                                    ShowAdDownloadPop popupWindow1,
                                    Handler handler,
                                    boolean[] mFailed,
                                    boolean[] isTimeout) {
        this.adInfoDetailEntry = adInfoDetailEntry;
        this.adset = adset;
        this.isClick = isClick;
        this.popupWindow1 = popupWindow1;
        this.handler = handler;
        this.mFailed = mFailed;
        this.isTimeout = isTimeout;
    }


    @Override
    public void click(boolean isSuccess, RelativeLayout showLayout, LinearLayout ll_loading_ad_layout, Context context) {
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(), "0");
        // Asks the SDK to show right away. If the video is not cached yet, onVideoCached calls
        // showAd again, because isClick is now set.
        if (adset != null) {
            adset.showAd();
        }
        isClick[0] = true;
        // The loading layout replaces the content layout; while its animation runs, onError in
        // showRewardAdDownload leaves the failure count to the timeout task.
        ll_loading_ad_layout.setVisibility(View.VISIBLE);
        showLayout.setVisibility(View.GONE);
        if (popupWindow1.loadingAnimation != null) {
            popupWindow1.loadingAnimation.start();
        }
        // If onAdShow or onVideoCached has not cancelled it within 10 s, DownloadTimeoutTask
        // counts a failure in AdPrefs and closes the popup.
        handler.postDelayed(new DownloadTimeoutTask(this), 10 * 1000);
    }
}
