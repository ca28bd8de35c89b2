// Replaces the unserved Kochava tracker type InitResponsePrivacyIntelligentConsentApi; holds only what this tree calls or implements.
package com.kochava.tracker.init.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface InitResponsePrivacyIntelligentConsentApi {
    boolean isGdprEnabled();
    boolean isGdprApplies();
    JsonObjectApi toJson();
}
