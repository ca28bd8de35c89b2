// Replaces the unserved Kochava tracker type GoogleReferrerStatus; holds only what this tree calls.
package com.kochava.tracker.store.google.referrer.internal;

public enum GoogleReferrerStatus {
    Ok, ServiceUnavailable, FeatureNotSupported, ServiceDisconnected, DeveloperError, PermissionError, OtherError,
    MissingDependency, NoData, TimedOut
}
