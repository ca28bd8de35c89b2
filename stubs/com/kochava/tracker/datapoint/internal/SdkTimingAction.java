// Replaces the unserved Kochava tracker type SdkTimingAction; holds only what this tree calls.
package com.kochava.tracker.datapoint.internal;

public enum SdkTimingAction {
    HostSleepDisabled("hsd"), PrivacySleepDisabled("psd"), InstantAppDeeplinkReady("iad"), GoogleReferrerCompleted("grc");

    /** Short key written into the sdk_timing string. */
    public final String key;

    SdkTimingAction(final String key) {
        this.key = key;
    }
}
