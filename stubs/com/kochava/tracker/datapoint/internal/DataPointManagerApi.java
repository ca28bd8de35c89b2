// Replaces the unserved Kochava tracker type DataPointManagerApi; holds only what this tree calls or implements.
package com.kochava.tracker.datapoint.internal;

import android.content.Context;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.payload.internal.PayloadConsentApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;
import com.kochava.tracker.payload.internal.PayloadType;
import java.util.List;

public interface DataPointManagerApi {
    void appendSdkTimingAction(SdkTimingAction action);
    void fillPayload(Context context, PayloadMetadataApi payloadMetadata, boolean patch, JsonObjectApi outboundPayload, JsonObjectApi outboundIdentityPayload);
    DataPointCollectionIdentifiersApi getDataPointIdentifiers();
    DataPointCollectionInstanceApi getDataPointInstance();
    PayloadConsentApi getPayloadConsent();
    String getSdkTiming();
    boolean isConsentEnabled();
    boolean isEventNameAllowed(String eventName);
    boolean isIdentityLinkAllowed(String eventName);
    boolean isKeyAllowed(PayloadType payloadType, String key);
    boolean isPayloadAllowed(PayloadType payloadType);
    void setConsentEnabled(boolean enabled);
    void setCustomIdAllowList(List<String> customIdAllowList);
    void setDatapointDenyList(List<String> datapointDenyList);
    void setEventNameAllowList(List<String> eventNameAllowList, boolean enabled);
    void setEventNameDenyList(List<String> eventNameDenyList);
    void setGatherAllowed(boolean gatherAllowed);
    void setIdentityLinkDenyList(List<String> identityLinkDenyList);
    void setPayloadConsent(PayloadConsentApi payloadConsent);
    void setPayloadDenyList(List<PayloadType> payloadDenyList);
    void setPrivacyProfileDatapointDenyList(List<String> privacyProfileDatapointDenyList);
    void setPrivacyProfilePayloadDenyList(List<PayloadType> privacyProfilePayloadDenyList);
}
