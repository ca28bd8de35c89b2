// Replaces the unserved Kochava tracker type InitResponseNetworkingUrlsApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import android.net.Uri;
import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseNetworkingUrlsApi {
    Uri getInit();
    Uri getInstall();
    Uri getGetAttribution();
    Uri getUpdate();
    Uri getIdentityLink();
    Uri getSmartlink();
    Uri getPushTokenAdd();
    Uri getPushTokenRemove();
    Uri getSessionBegin();
    Uri getSessionEnd();
    Uri getEvent();
    JsonObjectApi getEventByName();
    JsonObjectApi toJson();
}
