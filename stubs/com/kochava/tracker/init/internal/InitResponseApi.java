// Replaces the unserved Kochava tracker type InitResponseApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponseApi {
    InitResponseAttributionApi getAttribution();
    InitResponseConfigApi getConfig();
    InitResponseDeeplinksApi getDeeplinks();
    InitResponseGeneralApi getGeneral();
    InitResponseHuaweiReferrerApi getHuaweiReferrer();
    InitResponseInstallApi getInstall();
    InitResponseGoogleReferrerApi getGoogleReferrer();
    InitResponseInstantAppsApi getInstantApps();
    InitResponseMetaReferrerApi getMetaReferrer();
    InitResponseNetworkingApi getNetworking();
    InitResponsePrivacyApi getPrivacy();
    InitResponsePushNotificationsApi getPushNotifications();
    InitResponseSamsungReferrerApi getSamsungReferrer();
    InitResponseSessionsApi getSessions();
    JsonObjectApi toJson();
}
