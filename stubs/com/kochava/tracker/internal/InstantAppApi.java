// Replaces the unserved Kochava tracker type InstantAppApi; holds only what this tree calls or implements.
package com.kochava.tracker.internal;

import android.content.Context;

public interface InstantAppApi {
    void clearIsInstantAppOverride();
    String getAppGuid();
    boolean isInstantApp(Context context);
    void reset();
    void setAppGuid(String appGuid);
    void setIsInstantAppOverride(boolean isInstantApp);
}
