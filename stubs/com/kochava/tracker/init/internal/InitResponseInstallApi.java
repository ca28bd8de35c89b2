// Replaces the unserved Kochava tracker type InitResponseInstallApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseInstallApi {
    String getResendId();
    boolean isUpdatesEnabled();
    JsonObjectApi toJson();
}
