// Replaces the unserved Kochava tracker type JobHostParameters; holds only what this tree calls.
package com.kochava.core.job.internal;

public class JobHostParameters {
    /** Start time of the tracker instance the jobs run in. */
    public final long startTimeMillis;

    public JobHostParameters(final long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }
}
