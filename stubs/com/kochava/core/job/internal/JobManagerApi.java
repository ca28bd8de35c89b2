// Replaces the unserved Kochava tracker type JobManagerApi; holds only what this tree calls or implements.
package com.kochava.core.job.internal;

import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.job.internal.JobApi;

public interface JobManagerApi {
    void update();
    void start();
    void shutdown();
    void queueJob(JobApi job);
    void queueDependency(DependencyApi dependency);
}
