// Replaces the unserved Kochava tracker type InitResponseMetaReferrerApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseMetaReferrerApi {
    boolean isEnabled();
    String[] getSources();
    String getAppId();
    JsonObjectApi toJson();
}
