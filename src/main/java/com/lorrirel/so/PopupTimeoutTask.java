/*
 * Runs 10 seconds after a tap in the showRewardAdWithPopup flow unless onVideoCached or onAdShow
 * cancelled it. It sets isTimeout so a late cache is not shown, detaches the callback and clears
 * the handler only when the video never cached, and in every case closes a spinner that is still
 * showing.
 */
package com.lorrirel.so;

public class PopupTimeoutTask implements Runnable {
    public final PopupClickListener listener;

    public PopupTimeoutTask(PopupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.isTimeout[0] = true;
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
        }
        if (listener.popup != null && listener.popup.isShowing()) {
            listener.popup.animation.stop();
            listener.popup.dismiss();
        }
    }

}
