// Replaces the unserved Kochava tracker type GoogleReferrerApi; holds only what this tree calls or implements.
package com.kochava.tracker.store.google.referrer.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface GoogleReferrerApi {
    long getGatherTimeMillis();
    boolean isValid();
    boolean isGathered();
    boolean isSupported();
    JsonObjectApi toJson();
}
