// Replaces the unserved Kochava tracker type InitResponseNetworkingApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseNetworkingApi {
    long getMillisPerRequest();
    InitResponseNetworkingUrlsApi getUrls();
    JsonArrayApi getRetryWaterfallSeconds();
    long getTrackingWaitMillis();
    long[] getRetryWaterfallMillisAsArray();
    JsonObjectApi toJson();
}
