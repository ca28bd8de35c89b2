// Replaces the unserved Kochava tracker type ConsentState; holds only what this tree calls.
package com.kochava.tracker.privacy.consent.internal;

public enum ConsentState {
    GRANTED("granted"), DECLINED("declined"), NOT_ANSWERED("not_answered");

    /** The stored form of the state. */
    public final String key;

    ConsentState(final String key) {
        this.key = key;
    }

    /** The state stored under key; unknown keys read as NOT_ANSWERED. */
    public static ConsentState fromKey(final String key) {
        for (final ConsentState state : values()) {
            if (state.key.equals(key)) {
                return state;
            }
        }
        return NOT_ANSWERED;
    }
}
