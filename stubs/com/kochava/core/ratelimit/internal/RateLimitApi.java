// Replaces the unserved Kochava tracker type RateLimitApi; holds only what this tree calls or implements.
package com.kochava.core.ratelimit.internal;

public interface RateLimitApi {
    long getWindowLengthMillis();
    boolean isRateDisabled();
    boolean isRateLimited();
    boolean isRateUnlimited();
    void setWindowLengthMillis(long windowLengthMillis);
    RateLimitAttemptApi attempt();
    RateLimitAttemptApi status();
}
