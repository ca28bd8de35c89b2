// Replaces the unserved Kochava tracker type PrivacyProfileManagerChangedListener; holds only what this tree calls or implements.
package com.kochava.tracker.privacy.profile.internal;

public interface PrivacyProfileManagerChangedListener {
    void onPrivacyDenyListChanged();
    void onPrivacySleepChanged();
}
