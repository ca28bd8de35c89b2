/*
 * Runnable that posts ClingAdCloseEvent on the event bus; ClingRewardTimeoutTask passes it to
 * runOnUiThread so the post is made on the UI thread.
 */
package com.lorrirel.so;

import com.od.bus.EventBus;
import com.od.event.ClingAdCloseEvent;

public class ClingRewardEventTask implements Runnable {
    public final ClingRewardTimeoutTask listener;

    public ClingRewardEventTask(ClingRewardTimeoutTask listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new ClingAdCloseEvent());
    }

}
