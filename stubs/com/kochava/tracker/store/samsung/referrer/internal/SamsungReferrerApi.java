// Replaces the unserved Kochava tracker type SamsungReferrerApi; holds only what this tree calls or implements.
package com.kochava.tracker.store.samsung.referrer.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface SamsungReferrerApi {
    long getGatherTimeMillis();
    boolean isValid();
    JsonObjectApi toJson();
}
