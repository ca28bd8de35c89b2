// Replaces the unserved Kochava tracker type InitResponseInstantAppsApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseInstantAppsApi {
    long getInstallDeeplinkWaitMillis();
    boolean isInstallDeeplinkClicksKill();
    JsonObjectApi toJson();
}
