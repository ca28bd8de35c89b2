package com.od.jobs;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;
import com.od.gd.TimeUtil;

/**
 * Dependency rules for the {@link com.od.jobhost.JobNames#dependencyIdentityLinkTrackingWait} dependency.
 *
 */
@AnyThread
public final class IdentityLinkDependency
        extends Dependency
{
    public static final @NonNull String name = JobNames.dependencyIdentityLinkTrackingWait;
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", name);

    public IdentityLinkDependency()
    {
        super(name, logger);
    }

    /**
     * Creates a dependency that can be used with an {@link JobApi}.
     *
     * @return {@link DependencyApi}.
     */
    @NonNull
    public static DependencyApi create()
    {
        return new IdentityLinkDependency();
    }

    @Override
    public DependencyConfigApi initialize(@NonNull final JobHostSettings parameters)
    {
        return DependencyConfig.metByDefault();
    }

    /**
     * Described in {@link DependencyApi#update(JobHostSettings)}.<br><br>
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public DependencyResultApi update(@NonNull final JobHostSettings parameters)
    {
        // Background is checked first, so a backgrounded app reports met even while items are
        // still queued.
        if (parameters.sessionManager.isStateBackgrounded()) {
            // Occurs if moved to the background.
            return DependencyResult.metResult();
        }


        // Any queued item keeps this unmet with no delay. The timing below applies only once the
        // queue is empty.
        if (parameters.profile.identityLinkQueue().length() > 0) {
            // As long as something exists in the queue, run the queue.
            return DependencyResult.unmetResult();
        }

        // Example: a last removal at 10,000 ms with a 3,000 ms tracking wait completes at 13,000
        // ms.
        final long completeTime = parameters.profile.identityLinkQueue().getLastRemoveTimeMillis() +
                parameters.profile.init().getResponse().getNetworking().getTrackingWaitMillis();

        // The comparison is strict, so at exactly the complete time a zero delay is returned
        // instead of met. The clock is read again below, so the delay may come out negative and is
        // then clamped to 0.
        if (TimeUtil.nowMillis() > completeTime) {
            // Once all items have been sent, and if the configured wait millis has elapsed, then it
            // is met.
            return DependencyResult.metResult();
        }

        // Wait until trackingWaitMillis has elapsed before checking again.
        return DependencyResult.delayedResult(completeTime - TimeUtil.nowMillis());
    }
}
