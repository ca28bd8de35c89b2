package com.od.init;

import androidx.annotation.NonNull;

import com.kochava.tracker.init.InitApi;

/**
 * What the app's completed-init listener is told.
 */
public final class InitInfo implements InitApi {
    /** Whether GDPR applies to this device, as the init response says. */
    public final boolean consentGdprApplies;

    public InitInfo(final boolean consentGdprApplies) {
        this.consentGdprApplies = consentGdprApplies;
    }

    @NonNull
    public static InitApi build(final boolean consentGdprApplies) {
        return new InitInfo(consentGdprApplies);
    }
}
