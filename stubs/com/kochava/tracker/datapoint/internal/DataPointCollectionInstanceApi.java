// Replaces the unserved Kochava tracker type DataPointCollectionInstanceApi; holds only what this tree calls or implements.
package com.kochava.tracker.datapoint.internal;

import com.jalravia.install.LastInstallInfo;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplinkApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksDeferredPrefetchApi;

public interface DataPointCollectionInstanceApi extends DataPointCollectionApi {
    void setModules(JsonArrayApi value);
    void setSdkCapabilities(JsonArrayApi value);
    void setPartnerName(String value);
    void setPlatform(String value);
    void setSdkVersion(String value);
    void setSdkProtocol(String value);
    void setInstanceId(String value);
    void setAppGuid(String appGuid);
    void setDeviceId(String value);
    void setInitToken(String value);
    void setLastInstall(LastInstallInfo value);
    void setStartCount(long value);
    void setPushToken(String pushToken);
    void setIdentityLink(JsonObjectApi value);
    void setInstantAppDeeplinks(InstantAppDeeplinkApi value);
    void setCustomValues(JsonObjectApi value);
    void setDeeplinksDeferredPrefetch(InitResponseDeeplinksDeferredPrefetchApi value);
    void clearDeeplinksAugmentation();
}
