// Replaces the unserved Kochava tracker type DataPointCollectionIdentifiersApi; holds only what this tree calls or implements.
package com.kochava.tracker.datapoint.internal;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerApi;
import com.kochava.tracker.store.meta.referrer.internal.MetaReferrerApi;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerApi;

public interface DataPointCollectionIdentifiersApi extends DataPointCollectionApi {
    void setAppLimitAdTracking(boolean value);
    boolean isDeviceLimitAdTracking();
    void setCustomDeviceIdentifiers(JsonObjectApi value);
    void setGoogleReferrer(GoogleReferrerApi value);
    void setHuaweiReferrer(HuaweiReferrerApi value);
    void setSamsungReferrer(SamsungReferrerApi value);
    void setMetaReferrer(MetaReferrerApi value);
}
