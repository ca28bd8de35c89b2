/*
 * Loads the consent state and its time from storage into fields and exposes them read-only. A
 * permanent shutdown resets the fields to not answered and 0 without touching storage.
 */
package com.jalravia.profile;

import androidx.annotation.NonNull;

import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.privacy.consent.internal.ConsentState;
import com.kochava.tracker.profile.internal.ProfilePrivacyApi;

/**
 * The user's consent answer and when it was given, under "privacy." keys.
 */
public final class ProfilePrivacyStore extends ProfileStore implements ProfilePrivacyApi {
    public final long startTimeMillis;
    @NonNull public ConsentState consentState = ConsentState.NOT_ANSWERED;
    /**
     * 0 when no time was stored.
     */
    public long consentStateTimeMillis = 0;

    public ProfilePrivacyStore(@NonNull final StoragePrefsApi storage, final long startTimeMillis) {
        super(storage);
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public synchronized void onLoad() {
        // The missing-key default is NOT_ANSWERED's own key, so fromKey turns an absent entry into
        // NOT_ANSWERED.
        consentState = ConsentState.fromKey(storage.getString("privacy.consent_state", ConsentState.NOT_ANSWERED.key));
        consentStateTimeMillis = storage.getLong("privacy.consent_state_time_millis", 0);
    }

    @Override
    public synchronized void onShutdown(final boolean permanent) {
        if (permanent) {
            consentState = ConsentState.NOT_ANSWERED;
            consentStateTimeMillis = 0;
        }
    }

    @NonNull
    @Override
    public synchronized ConsentState getConsentState() {
        return consentState;
    }

    @Override
    public synchronized long getConsentStateTimeMillis() {
        return consentStateTimeMillis;
    }
}
