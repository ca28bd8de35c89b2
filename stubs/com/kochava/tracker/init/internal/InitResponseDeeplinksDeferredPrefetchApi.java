// Replaces the unserved Kochava tracker type InitResponseDeeplinksDeferredPrefetchApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseDeeplinksDeferredPrefetchApi {
    String getDetail();
    JsonObjectApi getDeeplink();
    boolean isMatch();
    JsonObjectApi toJson();
}
