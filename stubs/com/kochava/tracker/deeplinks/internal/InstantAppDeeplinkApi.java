// Replaces the unserved Kochava tracker type InstantAppDeeplinkApi; holds only what this tree calls or implements.
package com.kochava.tracker.deeplinks.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InstantAppDeeplinkApi {
    JsonObjectApi toJson();
}
