// Replaces the unserved Kochava tracker type MetaReferrerApi; holds only what this tree calls or implements.
package com.kochava.tracker.store.meta.referrer.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface MetaReferrerApi {
    long getGatherTimeMillis();
    boolean isValid();
    JsonObjectApi toJson();
}
