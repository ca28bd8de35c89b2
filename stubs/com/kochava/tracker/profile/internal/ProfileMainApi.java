// Replaces the unserved Kochava tracker type ProfileMainApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

public interface ProfileMainApi {
    void load();
    void shutdown(boolean permanent);
    String getDeviceId();
    String getDeviceIdOverride();
    void setDeviceIdOverride(String value);
    String getResolvedDeviceId();
    void generateDeviceId(boolean keepExisting);
    String getAppGuidOverride();
    long getStartCount();
    boolean isFirstStart();
    boolean isLastLaunchInstantApp();
    void setLastLaunchInstantApp(boolean value);
}
