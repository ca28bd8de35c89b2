/*
 * Stores the app's limit-ad-tracking choice as a one-shot job on the worker task queue. doAction
 * compares the requested flag with the one saved in the install profile. Only when they differ
 * does it push the flag to the data point identifiers, save it and stamp the time of the change.
 * The pre and post hooks do nothing, and no timeout is set.
 */
package com.od.jobs;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.log.TrackerLog;
import com.od.gd.TimeUtil;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class AppLimitAdTrackingJob
        extends Job<Void> {
    @NonNull
    public static final String jobName = JobNames.jobSetAppLimitAdTracking;

    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", AppLimitAdTrackingJob.jobName);

    /**
     * Requested flag, fixed at construction; the job writes this value rather than toggling the
     * stored one.
     */
    @VisibleForTesting
    public final boolean limitAdTracking;


    @NonNull
    @Contract("_ -> new")
    public static JobApi create(boolean limitAdTracking) {
        return new AppLimitAdTrackingJob(limitAdTracking);
    }

    public AppLimitAdTrackingJob(boolean limitAdTracking) {
        // One-shot job in the public API priority group, run on the worker task queue.
        super(jobName, Arrays.asList(new String[]{JobNames.jobGroupPublicApiPriority}), JobType.OneShot, TaskQueue.Worker, logger);

        this.limitAdTracking = limitAdTracking;
    }

    @WorkerThread
    @Override
    public void doPreAction(@NonNull JobHostSettings hostSettings) {

    }

    @WorkerThread
    @Override
    public @NonNull
    JobResultApi<Void> doAction(@NonNull JobHostSettings hostSettings, @NonNull JobAction action) {
        // Returning early ties the update timestamp to real changes only. For example, stored
        // false with requested false completes at once, while stored false with requested true
        // falls through to the three writes below.
        if (hostSettings.profile.install().isAppLimitAdTracking() == limitAdTracking) {
            logger.trace("App Limit Ad Tracking value did not change, ignoring");

            return JobResult.complete();
        }

        // The identifiers used for outgoing data are updated first, then the saved flag and the
        // time it changed.
        hostSettings.dataPointManager.getDataPointIdentifiers().setAppLimitAdTracking(limitAdTracking);
        hostSettings.profile.install().setAppLimitAdTracking(limitAdTracking);
        hostSettings.profile.install().setAppLimitAdTrackingUpdatedTimeMillis(TimeUtil.nowMillis());

        return JobResult.complete();
    }

    @WorkerThread
    @Override
    public void doPostAction(@NonNull JobHostSettings hostSettings, @Nullable Void jobValue, boolean finishedWithoutInterruption, boolean markedCompleted) {

    }

    @WorkerThread
    @Override
    public boolean isActionComplete(@NonNull JobHostSettings hostSettings) {
        // Returning false reports the action as not yet done, which leaves the equality check in
        // doAction to catch repeated requests.
        return false;
    }

    @WorkerThread
    @Override
    public @NonNull
    JobConfigApi initialize(@NonNull JobHostSettings hostSettings) {
        return TimeoutJobConfig.noTimeout();
    }
}
