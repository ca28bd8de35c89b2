/*
 * Runs 10 seconds after a cling reward tap unless onVideoCached or onAdShow cancelled it: it marks
 * the flow timed out and failed, posts ClingAdCloseEvent through runOnUiThread, stops and
 * dismisses the loading popup, detaches the ad callback and drops every pending post on the flow's
 * handler.
 */
package com.lorrirel.so;

public class ClingRewardTimeoutTask implements Runnable {
    public final ClingRewardClickListener listener;

    public ClingRewardTimeoutTask(ClingRewardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.isTimeout[0] = true;
        listener.mFailed[0] = true;
        listener.activity.runOnUiThread(new ClingRewardEventTask(this));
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
