/*
 * Runnable that posts ClingAdCloseEvent on the event bus; ClingTimeoutTask hands it to
 * runOnUiThread so the post is made on the UI thread.
 */
package com.lorrirel.so;

import com.od.bus.EventBus;
import com.od.event.ClingAdCloseEvent;

public class ClingEventTask implements Runnable {
    public final ClingTimeoutTask listener;

    public ClingEventTask(ClingTimeoutTask listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new ClingAdCloseEvent());
    }
}
