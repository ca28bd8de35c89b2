/*
 * Runs 10 seconds after a tap in the loader download flow unless onVideoCached cancelled it. It
 * marks the flow failed and timed out, counts a failure only if the video never cached, then
 * closes the loading popup, releases the loader and clears the flow's handler.
 */
package com.lorrirel.so;

import com.od.bus.EventBus;
import com.od.config.AdPrefs;
import com.od.event.AdPrefsUpdateEvent;

public class DownloadRewardTimeoutTask implements Runnable {
    public final DownloadRewardClickListener listener;

    public DownloadRewardTimeoutTask(DownloadRewardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Setting mFailed keeps a later onError from counting the same failure again, since that
        // callback skips counting while mFailed is true.
        listener.mFailed[0] = true;
        listener.isTimeout[0] = true;
        if (!listener.isLoadReady[0]) {
            // From a fail count of 0 this stores 1; from 1 it resets to 0, posts
            // AdPrefsUpdateEvent and adds the task step, e.g. task count 5 with step 2 becomes 7.
            if (AdPrefs.getFailCount() == 1) {
                AdPrefs.setFailCount(0);
                EventBus.getDefault().post(new AdPrefsUpdateEvent());
                AdPrefs.setTaskCount(AdPrefs.getTaskCount() + AdPrefs.getTaskStep());
            } else {
                AdPrefs.setFailCount(AdPrefs.getFailCount() + 1);
            }
        }
        if (listener.popupWindow != null && listener.popupWindow.isShowing()) {
            if (listener.popupWindow.loadingAnimation != null) {
                listener.popupWindow.loadingAnimation.stop();
            }
            listener.popupWindow.dismiss();
        }
        if (listener.multiAdLoader != null) {
            listener.multiAdLoader.release();
        }
        if (listener.handler != null) {
            listener.handler.removeCallbacksAndMessages(null);
        }
    }
}
