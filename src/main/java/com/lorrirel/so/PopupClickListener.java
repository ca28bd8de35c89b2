/*
 * Handles a tap on the content view set up by RewardAdLauncher.showRewardAdWithPopup. The tap is
 * reported, the caller's popup is dismissed, and an already cached ad is shown at once; otherwise
 * the tap waits behind an AdPopupWindow spinner with a 10-second PopupTimeoutTask, leaving
 * onVideoCached to show the ad if it caches first.
 */
package com.lorrirel.so;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.od.config.ConfigSync;
import com.evvitor.chitu.ui.popup.AdPopupWindow;
import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;

public class PopupClickListener implements View.OnClickListener {

    public final AdInfoDetailEntry adInfoDetailEntry;
    public final PopupWindow popupWindow3;
    public final boolean[] isLoadReady;
    public final OsetRewardAd adset;
    public final boolean[] isClick;
    public final boolean[] isTimeout;
    public final AdPopupWindow popup;
    public final Handler handler;

    public PopupClickListener(AdInfoDetailEntry adInfoDetailEntry,
                              PopupWindow popupWindow3,
                              boolean[] isLoadReady,
                              OsetRewardAd adset,
                              boolean[] isClick,
                              boolean[] isTimeout,
                              AdPopupWindow popup,
                              Handler handler) {
        this.adInfoDetailEntry = adInfoDetailEntry;
        this.popupWindow3 = popupWindow3;
        this.isLoadReady = isLoadReady;
        this.adset = adset;
        this.isClick = isClick;
        this.isTimeout = isTimeout;
        this.popup = popup;
        this.handler = handler;
    }


    @Override
    public void onClick(View v) {

        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(), "0");
        if (popupWindow3 != null) {
            popupWindow3.dismiss();
        }
        // Both a cached video and a non-null ad are needed; returning here skips the spinner and
        // the timeout entirely.
        if (isLoadReady[0] && adset != null) {
            adset.showAd();
            return;
        }
        isClick[0] = true;
        // Clearing isTimeout lets a tap made after an earlier timeout be served by onVideoCached
        // again.
        isTimeout[0] = false;
        popup.showAtLocation(v, Gravity.NO_GRAVITY,
                0, 0);
        popup.animation.start();
        // The handler comes from the caller of showRewardAdWithPopup, and the callback's
        // removeCallbacksAndMessages(null) cancels this task together with anything else queued on
        // it.
        handler.postDelayed(new PopupTimeoutTask(this), 10 * 1000);
    }
}
