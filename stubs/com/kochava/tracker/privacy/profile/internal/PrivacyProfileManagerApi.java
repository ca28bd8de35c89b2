// Replaces the unserved Kochava tracker type PrivacyProfileManagerApi; holds only what this tree calls or implements.
package com.kochava.tracker.privacy.profile.internal;

import com.kochava.tracker.payload.internal.PayloadType;
import java.util.List;

public interface PrivacyProfileManagerApi {
    void addChangedListener(PrivacyProfileManagerChangedListener listener);
    List<String> getDatapointDenyList();
    List<PayloadType> getPayloadDenyList();
    void registerInitProfiles(List<PrivacyProfileApi> value);
    void registerUserProfile(PrivacyProfileApi value);
    void setProfileEnabled(String name, boolean enabled);
    boolean isSleep();
    void shutdown();
}
