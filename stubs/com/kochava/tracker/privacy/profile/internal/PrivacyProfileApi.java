// Replaces the unserved Kochava tracker type PrivacyProfileApi; holds only what this tree calls or implements.
package com.kochava.tracker.privacy.profile.internal;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.payload.internal.PayloadType;
import java.util.List;

public interface PrivacyProfileApi {
    List<String> getDatapointDenyList();
    String getName();
    List<PayloadType> getPayloadDenyList();
    boolean isSleep();
    boolean isValid();
    JsonObjectApi toJson();
}
