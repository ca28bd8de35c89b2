// Replaces the unserved Kochava tracker type ProfileEventApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface ProfileEventApi {
    void load();
    void shutdown(boolean permanent);
    JsonObjectApi getDefaultParameters();
    void setDefaultParameters(JsonObjectApi defaultParameters);
}
