// Replaces the unserved Kochava tracker type ProfileInstallApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

import com.jalravia.install.LastInstallInfo;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.attribution.internal.InstallAttributionResponseApi;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplinkApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerApi;
import com.kochava.tracker.store.meta.referrer.internal.MetaReferrerApi;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerApi;

public interface ProfileInstallApi {
    void load();
    void shutdown(boolean permanent);
    InstallAttributionResponseApi getAttribution();
    void setAttribution(InstallAttributionResponseApi value);
    boolean isAppLimitAdTracking();
    void setAppLimitAdTracking(boolean value);
    void setAppLimitAdTrackingUpdatedTimeMillis(long value);
    JsonObjectApi getCustomDeviceIdentifiers();
    void setCustomDeviceIdentifiers(JsonObjectApi value);
    JsonObjectApi getCustomValues();
    void setCustomValues(JsonObjectApi value);
    JsonObjectApi getIdentityLink();
    void setIdentityLink(JsonObjectApi value);
    InstantAppDeeplinkApi getInstantAppDeeplink();
    void setInstantAppDeeplink(InstantAppDeeplinkApi value);
    LastInstallInfo getLastInstallInfo();
    void setLastInstallInfo(LastInstallInfo value);
    GoogleReferrerApi getGoogleReferrer();
    void setGoogleReferrer(GoogleReferrerApi value);
    HuaweiReferrerApi getHuaweiReferrer();
    void setHuaweiReferrer(HuaweiReferrerApi value);
    SamsungReferrerApi getSamsungReferrer();
    void setSamsungReferrer(SamsungReferrerApi value);
    MetaReferrerApi getMetaReferrer();
    void setMetaReferrer(MetaReferrerApi value);
    void setPayload(PayloadApi value);
    long getSentTimeMillis();
    void setSentTimeMillis(long value);
    void setSentCount(long value);
    boolean isSent();
    boolean isSentLocally();
    void setSentLocally(boolean value);
    JsonObjectApi getUpdateWatchlist();
    void setUpdateWatchlist(JsonObjectApi value);
    void setUpdateWatchlistInitialized(boolean value);
}
