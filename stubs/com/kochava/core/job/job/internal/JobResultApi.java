// Replaces the unserved Kochava tracker type JobResultApi; holds only what this tree calls or implements.
package com.kochava.core.job.job.internal;

public interface JobResultApi<T> {
    JobAction getAction();
    T getData();
    long getTimeMillis();
}
