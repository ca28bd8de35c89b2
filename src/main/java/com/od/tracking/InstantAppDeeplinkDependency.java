/*
 * Dependency that starts unmet and gates jobs on the instant app deeplink when instant apps are
 * enabled and the app is running as one. Each update is met at once outside that case, unmet until
 * init has been received this launch, met once the install profile holds an instant app deeplink,
 * and otherwise delayed until the init response's wait time has passed since the instance start.
 * When it becomes met in the instant app case, it records an InstantAppDeeplinkReady timing
 * action.
 */
package com.od.tracking;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.gd.TimeUtil;
import com.od.log.TrackerLog;

/**
 * When instant apps are enabled and running as an instant app, blocks any calls until the
 * instant app deeplink is persisted or the wait times out.
 */
@AnyThread
public final class InstantAppDeeplinkDependency
        extends Dependency
{
    public static final @NonNull String NAME = JobNames.dependencyInstantAppDeeplinkProcessed;
    public static final @NonNull ClassLoggerApi LOGGER = TrackerLog.instance().buildClassLogger("Tracker", NAME);

    public InstantAppDeeplinkDependency()
    {
        super(NAME, LOGGER);
    }

    public static @NonNull DependencyApi create()
    {
        return new InstantAppDeeplinkDependency();
    }

    @Override
    public DependencyConfigApi initialize(final @NonNull JobHostSettings jobHostSettings)
    {
        // Unmet by default, so dependents hold until an update decides otherwise.
        return DependencyConfig.unmetByDefault();
    }

    @Override
    public void onIsMetUpdated(final @NonNull JobHostSettings jobHostSettings, final boolean isMet)
    {
        // Only the change to met is recorded; becoming unmet is ignored.
        if (!isMet) {
            return;
        }

        if (jobHostSettings.instanceState.isInstantAppsEnabled() &&
                jobHostSettings.instanceState.isInstantApp()) {
            jobHostSettings.dataPointManager.appendSdkTimingAction(SdkTimingAction.InstantAppDeeplinkReady);
        }
    }

    @Override
    public @NonNull DependencyResultApi update(final @NonNull JobHostSettings jobHostSettings)
    {
        // If features are disabled, requirements are automatically met.
        if (!jobHostSettings.instanceState.isInstantAppsEnabled() ||
                !jobHostSettings.instanceState.isInstantApp()) {
            return DependencyResult.metResult();
        }

        // Verify init has been processed at least once.
        if (!jobHostSettings.profile.init().isReceivedThisLaunch()) {
            // The wait duration comes from the init response, so nothing can be timed until init
            // has been received this launch.
            return DependencyResult.unmetResult();
        }

        // Indicate if we have a deeplink processed
        if (jobHostSettings.profile.install().getInstantAppDeeplink() != null) {
            // StandardDeeplinkJob sets this value when it persists the instant app deeplink, which
            // ends the wait early.
            return DependencyResult.metResult();
        }

        // Otherwise, delay until the timeout.
        final long deeplinkDependencyWaitTimeout = jobHostSettings.profile.init().getResponse().getInstantApps().getInstallDeeplinkWaitMillis();
        final long deeplinkDependencyWaitTimeMillis = jobHostSettings.instanceState.getStartTimeMillis() + deeplinkDependencyWaitTimeout;
        // Example: an instance start at 5,000 ms and a 2,000 ms wait give 7,000; at 6,500 the
        // delay is 500 ms, and after 7,000 the dependency is met even without a deeplink.
        if (TimeUtil.nowMillis() > deeplinkDependencyWaitTimeMillis) {
            return DependencyResult.metResult();
        }

        return DependencyResult.delayedResult(deeplinkDependencyWaitTimeMillis - TimeUtil.nowMillis());
    }
}
