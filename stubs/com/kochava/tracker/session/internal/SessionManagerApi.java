// Replaces the unserved Kochava tracker type SessionManagerApi; holds only what this tree calls or implements.
package com.kochava.tracker.session.internal;

public interface SessionManagerApi {
    void addChangedListener(SessionManagerChangedListener listener);
    void start();
    void shutdown();
    boolean isStateActive();
    boolean isStateBackgrounded();
    long getUptimeMillis();
    int getStateActiveCount();
    void onActivityActiveChanged(boolean activityState);
}
