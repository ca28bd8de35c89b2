/*
 * Runs 10 seconds after a tap in the OsetRewardAd download flow unless onVideoCached or onAdShow
 * cancelled it. It sets mFailed so a later onError does not count the same failure, and counts a
 * failure in AdPrefs with no readiness check: a fail count of 1 resets to 0 and adds the task step
 * to the task count, any other count goes up by one. It then closes the loading popup, detaches
 * the ad callback and clears the flow's handler.
 */
package com.lorrirel.so;

import com.od.bus.EventBus;
import com.od.config.AdPrefs;
import com.od.event.AdPrefsUpdateEvent;

public class DownloadTimeoutTask implements Runnable {
    public final DownloadPopClickListener listener;

    public DownloadTimeoutTask(DownloadPopClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.mFailed[0] = true;
        listener.isTimeout[0] = true;
        if (AdPrefs.getFailCount() == 1) {
            AdPrefs.setFailCount(0);
            EventBus.getDefault().post(new AdPrefsUpdateEvent());
            AdPrefs.setTaskCount(AdPrefs.getTaskCount() + AdPrefs.getTaskStep());
        } else {
            AdPrefs.setFailCount(AdPrefs.getFailCount() + 1);
        }
        if (listener.popupWindow1 != null && listener.popupWindow1.isShowing()) {
            if (listener.popupWindow1.loadingAnimation != null) {
                listener.popupWindow1.loadingAnimation.stop();
            }
            listener.popupWindow1.dismiss();
        }
        if (listener.adset != null) {
            listener.adset.clearCallback();
        }
        if (listener.handler != null) {
            listener.handler.removeCallbacksAndMessages(null);
        }
    }
}
