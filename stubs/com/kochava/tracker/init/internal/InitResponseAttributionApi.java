// Replaces the unserved Kochava tracker type InitResponseAttributionApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseAttributionApi {
    boolean isEnabled();
    long getWaitMillis();
    JsonObjectApi toJson();
}
