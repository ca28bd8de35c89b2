// Replaces the unserved Kochava tracker type PayloadQueueApi; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal;

public interface PayloadQueueApi {
    int length();
    long getLastRemoveTimeMillis();
    void addQueueChangedListener(PayloadQueueChangedListener listener);
    void add(PayloadApi payload);
    PayloadApi get();
    void remove();
    void removeAll();
    void shutdown(boolean permanent);
}
