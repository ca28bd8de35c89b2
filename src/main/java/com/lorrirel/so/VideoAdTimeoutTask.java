/*
 * Runs 10 seconds after a tap on the loader player ad unless the callback cancelled it. It first
 * sets isTimeout so a late onVideoCached won't show the ad; if the video never cached it also
 * releases the loader, clears the handler and posts RewardResultEvent(flag, false), then closes
 * the spinner if it is still up.
 */
package com.lorrirel.so;

import com.od.bus.EventBus;
import com.od.event.RewardResultEvent;

public class VideoAdTimeoutTask implements Runnable {
    public final VideoAdClickListener listener;

    public VideoAdTimeoutTask(VideoAdClickListener listener) {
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

            if (listener.multiAdLoader != null) {
                listener.multiAdLoader.release();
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
