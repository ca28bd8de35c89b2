/*
 * Handles a tap on the cling popup for the OsetRewardAd flow set up by
 * RewardAdLauncher.showRewardAdCling. It asks the ad to show right away, then swaps the popup to
 * its loading view and arms a 10-second ClingRewardTimeoutTask. If the video was not ready yet,
 * that flow's onVideoCached calls showAd again while isClick is set and the timeout has not fired,
 * and onAdShow closes the popup and cancels the timeout.
 */
package com.lorrirel.so;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.od.config.ConfigSync;
import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.ui.dialog.cling.ShowAdClingPop;

public class ClingRewardClickListener implements ShowAdClingPop.ClickListener {
    public final AdInfoDetailEntry adInfoDetailEntry;
    public final OsetRewardAd adset;
    public final boolean[] isClick;
    public final ShowAdClingPop popupWindow1;
    public final Handler handler;
    public final boolean[] isTimeout;
    public final boolean[] mFailed;
    public final Activity activity;

    public ClingRewardClickListener(AdInfoDetailEntry adInfoDetailEntry,
                                    OsetRewardAd adset,
                                    boolean[] isClick,
                                    ShowAdClingPop popupWindow1,
                                    Handler handler,
                                    boolean[] isTimeout,
                                    boolean[] mFailed,
                                    Activity activity) {
        this.adInfoDetailEntry = adInfoDetailEntry;
        this.adset = adset;
        this.isClick = isClick;
        this.popupWindow1 = popupWindow1;
        this.handler = handler;
        this.isTimeout = isTimeout;
        this.mFailed = mFailed;
        this.activity = activity;
    }


    @Override
    public void click(boolean isSuccess, RelativeLayout showLayout, LinearLayout ll_loading_ad_layout, Context context) {
        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(), "0");
        // A null ad skips only the show; the loading view and the timeout are still set up, so the
        // timeout is what closes the popup in that case.
        if (adset != null) {
            adset.showAd();
        }
        isClick[0] = true;
        ll_loading_ad_layout.setVisibility(View.VISIBLE);
        showLayout.setVisibility(View.GONE);
        if (popupWindow1.loadingAnimation != null) {
            popupWindow1.loadingAnimation.start();
        }
        // 10 * 1000 ms is 10 s. The handler is the one created in showRewardAdCling, so its
        // onVideoCached and onAdShow cancel this task through removeCallbacksAndMessages(null).
        handler.postDelayed(new ClingRewardTimeoutTask(this), 10 * 1000);
    }
}
