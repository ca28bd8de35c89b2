// Replaces the unserved Kochava tracker type ProfilePrivacyApi; holds only what this tree calls or implements.
package com.kochava.tracker.profile.internal;

import com.kochava.tracker.privacy.consent.internal.ConsentState;

public interface ProfilePrivacyApi {
    void load();
    void shutdown(boolean permanent);
    ConsentState getConsentState();
    long getConsentStateTimeMillis();
}
