// Replaces the unserved Kochava tracker type InitResponseGeneralApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseGeneralApi {
    boolean isSdkDisabled();
    long getServerTimeMillis();
    String getAppGuidOverride();
    String getDeviceIdOverride();
    JsonObjectApi toJson();
}
