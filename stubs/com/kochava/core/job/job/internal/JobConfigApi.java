// Replaces the unserved Kochava tracker type JobConfigApi; holds only what this tree calls or implements.
package com.kochava.core.job.job.internal;

public interface JobConfigApi {
    long getTimeoutMillis();
}
