// Replaces the unserved Kochava tracker type InitResponseConfigApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseConfigApi {
    String getInitToken();
    long getStalenessMillis();
    JsonObjectApi toJson();
}
