// Replaces the unserved Kochava tracker type InitResponsePrivacyApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;
import java.util.List;

public interface InitResponsePrivacyApi {
    List<PrivacyProfileApi> getProfiles();
    List<String> getAllowCustomIds();
    List<String> getAllowEventNames();
    boolean isAllowEventNamesEnabled();
    List<String> getDenyDatapoints();
    List<String> getDenyEventNames();
    List<String> getDenyIdentityLinks();
    InitResponsePrivacyIntelligentConsentApi getIntelligentConsent();
    JsonObjectApi toJson();
}
