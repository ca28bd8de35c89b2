/*
 * Handles a tap on the player's ad button for the loader-based reward video. The tap starts
 * loading, sets isClick and clears isTimeout, shows the AdPopupWindow spinner, stores play_num
 * through AdNumShowDao and arms a 10-second VideoAdTimeoutTask; the loader callback from
 * RewardAdLauncher.showWxRewardVideoPlayer shows the ad if it caches in time.
 */
package com.lorrirel.so;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.od.ads.RewardVideoAdLoader;
import com.od.config.AdLogger;
import com.od.config.ConfigSync;
import com.evvitor.chitu.ui.popup.AdPopupWindow;
import com.evvitor.chitu.data.beans.AdInfoDetailEntry;
import com.evvitor.chitu.data.db.AdNumShowDao;

public class VideoAdClickListener implements View.OnClickListener {
    public final AdInfoDetailEntry adInfoDetailEntry;
    public final RewardVideoAdLoader multiAdLoader;
    public final boolean[] isClick;
    public final boolean[] isTimeout;
    public final AdPopupWindow popup;
    public final int play_num;
    public final Handler handler;
    public final boolean[] isLoadReady;
    public final boolean flag;

    public VideoAdClickListener(AdInfoDetailEntry adInfoDetailEntry,
                                RewardVideoAdLoader multiAdLoader,
                                boolean[] isClick,
                                boolean[] isTimeout,
                                AdPopupWindow popup,
                                int play_num,
                                Handler handler,
                                boolean[] isLoadReady,
                                boolean flag) {
        this.adInfoDetailEntry = adInfoDetailEntry;
        this.multiAdLoader = multiAdLoader;
        this.isClick = isClick;
        this.isTimeout = isTimeout;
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
        // Loading starts on the tap, not at setup, so the spinner covers the whole load; with a
        // null loader nothing loads and the timeout ends the wait.
        if (multiAdLoader.loader != null) {
            multiAdLoader.loader.loadAD();
        }
        isClick[0] = true;
        // Resetting isTimeout lets a retry after an earlier timeout be shown by onVideoCached.
        isTimeout[0] = false;
        popup.showAtLocation(v, Gravity.NO_GRAVITY,
                0, 0);
        popup.animation.start();
        AdNumShowDao.getInstance().updatePlayIndex(play_num);
        // The handler is the caller's, so the callback's removeCallbacksAndMessages(null) cancels
        // this task together with anything else queued on it.
        handler.postDelayed(new VideoAdTimeoutTask(this), 10 * 1000);
    }
}
