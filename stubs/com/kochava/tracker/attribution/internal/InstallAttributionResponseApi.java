// Replaces the unserved Kochava tracker type InstallAttributionResponseApi; holds only what this tree calls or implements.
package com.kochava.tracker.attribution.internal;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.attribution.InstallAttributionApi;

public interface InstallAttributionResponseApi {
    boolean isRetrieved();
    boolean isFirstInstall();
    JsonObjectApi getRaw();
    InstallAttributionApi getResult();
}
