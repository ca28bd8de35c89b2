// Replaces the unserved Kochava tracker type ControllerApi; holds only what this tree calls or implements.
package com.kochava.tracker.internal;

import android.content.Context;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.job.internal.JobApi;

public interface ControllerApi {
    Context getContext();
    String getDeviceId();
    InstallAttributionApi getInstallAttribution();
    TaskManagerApi getTaskManager();
    void queueDependency(DependencyApi dependency);
    void queueJob(JobApi job);
    void shutdown(boolean hardReset);
    void start();
}
