// Replaces the unserved Kochava tracker type ProfileInitApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

import com.kochava.tracker.init.internal.InitResponseApi;

public interface ProfileInitApi {
    void load();
    void shutdown(boolean permanent);
    InitResponseApi getResponse();
    boolean isReceivedThisLaunch();
    boolean isReady();
    void setReady(boolean value);
    long getReceivedTimeMillis();
    void setReceivedTimeMillis(long value);
    void setSentTimeMillis(long value);
}
