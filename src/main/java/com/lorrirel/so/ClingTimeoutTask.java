/*
 * Runs 10 seconds after a waiting tap in the loader cling flow unless onVideoCached cancelled it:
 * it marks the flow failed and timed out, posts ClingAdCloseEvent through runOnUiThread, stops and
 * dismisses the loading popup, releases the loader and clears the flow's handler.
 */
package com.lorrirel.so;

public class ClingTimeoutTask implements Runnable {
    public final ClingPopClickListener listener;

    public ClingTimeoutTask(ClingPopClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.mFailed[0] = true;
        listener.isTimeout[0] = true;
        listener.activity.runOnUiThread(new ClingEventTask(this));
        if (listener.popupWindow1 != null && listener.popupWindow1.isShowing()) {
            if (listener.popupWindow1.loadingAnimation != null) {
                listener.popupWindow1.loadingAnimation.stop();
            }
            listener.popupWindow1.dismiss();
        }
        if (listener.multiAdLoader != null) {
            listener.multiAdLoader.release();
        }
        if (listener.handler != null) {
            listener.handler.removeCallbacksAndMessages(null);
        }
    }
}
