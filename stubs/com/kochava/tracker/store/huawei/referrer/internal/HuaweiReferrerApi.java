// Replaces the unserved Kochava tracker type HuaweiReferrerApi; holds only what this tree calls or implements.
package com.kochava.tracker.store.huawei.referrer.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface HuaweiReferrerApi {
    long getGatherTimeMillis();
    boolean isValid();
    JsonObjectApi toJson();
}
