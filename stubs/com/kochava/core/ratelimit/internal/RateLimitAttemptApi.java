// Replaces the unserved Kochava tracker type RateLimitAttemptApi; holds only what this tree calls or implements.
package com.kochava.core.ratelimit.internal;

public interface RateLimitAttemptApi {
    long getAttemptDelayMillis();
    boolean isAttemptAfterDelayAllowed();
    boolean isAttemptAllowed();
}
