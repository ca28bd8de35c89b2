// Replaces the unserved Kochava tracker type InitResponseSessionsApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseSessionsApi {
    long getMinimumMillis();
    long getWindowMillis();
    boolean isEnabled();
    JsonObjectApi toJson();
}
