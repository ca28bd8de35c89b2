/*
 * Runs 10 seconds after a tap on the Oset player ad unless onVideoCached or onAdShow cancelled it.
 * If the video never cached it detaches the ad callback, clears the caller's handler and posts
 * RewardResultEvent(flag, false); in every case it then closes a spinner that is still showing.
 */
package com.lorrirel.so;

import com.od.bus.EventBus;
import com.od.event.RewardResultEvent;

public class VideoAdPlainTimeoutTask implements Runnable {
    public final VideoAdPlainClickListener listener;

    public VideoAdPlainTimeoutTask(VideoAdPlainClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!listener.isLoadReady[0]) {
            if (listener.isClick[0]) {
                if (listener.popup != null && listener.popup.isShowing()) {
                    listener.popup.animation.stop();
                    listener.popup.dismiss();
                }
            }

            if (listener.adset != null) {
                listener.adset.clearCallback();
            }
            listener.handler.removeCallbacksAndMessages(null);
            EventBus.getDefault().post(new RewardResultEvent(listener.flag, false));
        }
        if (listener.popup != null && listener.popup.isShowing()) {
            listener.popup.animation.stop();
            listener.popup.dismiss();
        }
    }

}
