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
 * Dependency rules for the {@link com.od.jobhost.JobNames#dependencyInstallTrackingWait} dependency.
 *
 */
@AnyThread
public final class InstallDependency
        extends Dependency
{
    public static final @NonNull String name = JobNames.dependencyInstallTrackingWait;
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", name);

    public InstallDependency()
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
        return new InstallDependency();
    }

    @Override
    public DependencyConfigApi initialize(@NonNull final JobHostSettings parameters)
    {
        return DependencyConfig.metByDefault();
    }

    /**
     * Described in {@link DependencyApi#update(JobHostSettings)}<br><br>
     *
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public DependencyResultApi update(@NonNull final JobHostSettings parameters)
    {
        // Background wins over timing, so this is met while backgrounded no matter when the
        // install was sent.
        if (parameters.sessionManager.isStateBackgrounded()) {
            // Occurs if moved to the background.
            return DependencyResult.metResult();
        }


        // Example: an install sent at 50,000 ms with a 2,000 ms tracking wait completes at 52,000
        // ms. At 51,500 ms the result is a 500 ms delay.
        final long completeTime = parameters.profile.install().getSentTimeMillis() +
                parameters.profile.init().getResponse().getNetworking().getTrackingWaitMillis();

        // The comparison is strict, so at exactly the complete time a zero delay is returned
        // instead of met.
        if (TimeUtil.nowMillis() > completeTime) {
            // Once the configured wait millis has elapsed since the install was sent, it is met.
            return DependencyResult.metResult();
        }

        // Wait until trackingWaitMillis has elapsed before checking again.
        return DependencyResult.delayedResult(completeTime - TimeUtil.nowMillis());
    }
}
