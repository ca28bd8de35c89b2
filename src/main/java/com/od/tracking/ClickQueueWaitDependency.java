/*
 * Dependency that is met by default and, on each update, stays unmet while clicks are queued, then
 * delays until the init response's tracking wait has passed since the last click was removed from
 * the queue. A backgrounded session makes update return met before any of these checks.
 */
package com.od.tracking;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.gd.TimeUtil;
import com.od.log.TrackerLog;

/**
 * Responsible for watching to ensure the click queue has been fully processed.
 */
@AnyThread
public final class ClickQueueWaitDependency
        extends Dependency
{
    public static final @NonNull String NAME = JobNames.dependencyClickTrackingWait;
    public static final @NonNull ClassLoggerApi LOGGER = TrackerLog.instance().buildClassLogger("Tracker", NAME);

    public ClickQueueWaitDependency()
    {
        super(NAME, LOGGER);
    }

    public static @NonNull DependencyApi create()
    {
        return new ClickQueueWaitDependency();
    }

    @Override
    public DependencyConfigApi initialize(final @NonNull JobHostSettings jobHostSettings)
    {
        return DependencyConfig.metByDefault();
    }

    @Override
    public @NonNull DependencyResultApi update(@NonNull final JobHostSettings jobHostSettings)
    {
        // Backgrounded sessions are met at once, even with clicks still queued.
        if (jobHostSettings.sessionManager.isStateBackgrounded()) {
            return DependencyResult.metResult();
        }

        // If there are clicks queued, they have not been processed.
        if (jobHostSettings.profile.clickQueue().length() > 0) {
            return DependencyResult.unmetResult();
        }

        // Otherwise, we wait on the backoff of the last completed click.
        final long trackingWaitTimeMillis = jobHostSettings.profile.clickQueue().getLastRemoveTimeMillis()
                + jobHostSettings.profile.init().getResponse().getNetworking().getTrackingWaitMillis();

        // Example: last removal at 10,000 ms with a 3,000 ms wait gives a deadline of 13,000; at
        // 12,000 the result is a 1,000 ms delay, and only after 13,000 is it met, since the
        // comparison is strict.
        if (TimeUtil.nowMillis() > trackingWaitTimeMillis) {
            return DependencyResult.metResult();
        }

        // The clock is read again, so the delay is measured from this moment.
        return DependencyResult.delayedResult(trackingWaitTimeMillis - TimeUtil.nowMillis());
    }
}
