// Replaces the unserved Kochava tracker type InitResponseHuaweiReferrerApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseHuaweiReferrerApi {
    boolean isEnabled();
    int getRetries();
    long getRetryWaitMillis();
    long getTimeoutMillis();
    JsonObjectApi toJson();
}
