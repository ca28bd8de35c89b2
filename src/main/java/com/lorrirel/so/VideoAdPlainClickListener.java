/*
 * Handles a tap on the player's ad button for the OsetRewardAd flow from
 * RewardAdLauncher.showRewardVideoPlayer. It calls showAd straight away, sets isClick, shows the
 * AdPopupWindow spinner, stores play_num through AdNumShowDao and arms a 10-second
 * VideoAdPlainTimeoutTask; the callback's onAdShow or onVideoCached closes the spinner and cancels
 * that task.
 */
package com.lorrirel.so;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.od.config.AdLogger;
import com.od.config.ConfigSync;
import com.evvitor.chitu.ui.popup.AdPopupWindow;
import com.evvitor.chitu.ad.adoset.OsetRewardAd;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.db.AdNumShowDao;

public class VideoAdPlainClickListener implements View.OnClickListener {
    public final AdInfoDetailEntry adInfoDetailEntry;
    public final OsetRewardAd adset;
    public final boolean[] isClick;
    public final AdPopupWindow popup;
    public final int play_num;
    public final Handler handler;
    public final boolean[] isLoadReady;
    public final boolean flag;

    public VideoAdPlainClickListener(AdInfoDetailEntry adInfoDetailEntry,
                                     OsetRewardAd adset,
                                     boolean[] isClick,
                                     AdPopupWindow popup,
                                     int play_num,
                                     Handler handler,
                                     boolean[] isLoadReady,
                                     boolean flag) {
        this.adInfoDetailEntry = adInfoDetailEntry;
        this.adset = adset;
        this.isClick = isClick;
        this.popup = popup;
        this.play_num = play_num;
        this.handler = handler;
        this.isLoadReady = isLoadReady;
        this.flag = flag;
    }


    @Override
    public void onClick(View v) {
        AdLogger.log("===========>>>  观看广告被点击 ---");
        AdLogger.log("===========>>>  观看广告被点击 ---");
        AdLogger.log("===========>>>  观看广告被点击 ---");

        ConfigSync.reportAdClick(0, adInfoDetailEntry.getTag_id(), "0");
        // There is no timeout flag on this path, so a repeat tap after a timeout simply calls
        // showAd again.
        adset.showAd();
        isClick[0] = true;
        popup.showAtLocation(v, Gravity.NO_GRAVITY,
                0, 0);
        popup.animation.start();
        AdNumShowDao.getInstance().updatePlayIndex(play_num);
        // The handler is the caller's, so the callback's removeCallbacksAndMessages(null) cancels
        // this task together with anything else queued on it.
        handler.postDelayed(new VideoAdPlainTimeoutTask(this), 10 * 1000);
    }
}
