// Replaces the unserved Kochava tracker type InitResponsePushNotificationsApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponsePushNotificationsApi {
    boolean isEnabled();
    String getResendId();
    JsonObjectApi toJson();
}
