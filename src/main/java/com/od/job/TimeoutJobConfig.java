package com.od.job;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.job.internal.JobConfigApi;

/**
 * A config object that contains a timeout value.
 */
@AnyThread
public final class TimeoutJobConfig
        implements JobConfigApi {
    /**
     * The amount of time to wait before marking the job as timed out in milliseconds.
     */
    public final long timeoutMillis;

    public TimeoutJobConfig(final long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static JobConfigApi noTimeout() {
        // -1 stands for "no timeout"; it bypasses the clamp used by withTimeout.
        return new TimeoutJobConfig(-1);
    }

    @NonNull
    public static JobConfigApi withTimeout(final long timeoutMillis) {
        // Negative inputs clamp to 0, e.g. withTimeout(-5) stores 0, so this factory never yields
        // -1.
        return new TimeoutJobConfig(Math.max(0L, timeoutMillis));
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
