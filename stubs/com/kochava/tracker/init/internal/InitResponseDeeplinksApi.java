// Replaces the unserved Kochava tracker type InitResponseDeeplinksApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseDeeplinksApi {
    InitResponseDeeplinksDeferredPrefetchApi getDeferredPrefetch();
    boolean isAllowDeferred();
    long getTimeoutMinimumMillis();
    long getTimeoutMaximumMillis();
    JsonObjectApi toJson();
}
