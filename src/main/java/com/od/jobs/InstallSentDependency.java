package com.od.jobs;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.job.dependency.internal.DependencyConfigApi;
import com.kochava.core.job.dependency.internal.DependencyResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.dependency.DependencyConfig;
import com.od.dependency.DependencyResult;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

/**
 * Static dependency rules for the {@link com.od.jobhost.JobNames#dependencyPostInstallReady} dependency.
 *
 */
@AnyThread
public final class InstallSentDependency
        extends Dependency
{
    public static final @NonNull String name = JobNames.dependencyPostInstallReady;
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", name);

    public InstallSentDependency()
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
        return new InstallSentDependency();
    }

    @Override
    public DependencyConfigApi initialize(@NonNull final JobHostSettings parameters)
    {
        // This starts unmet, unlike the tracking-wait dependencies, so it holds until an update
        // reports met.
        return DependencyConfig.unmetByDefault();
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
        // Order matters here. An install already marked sent still leaves this unmet until init
        // has been received in the current launch.
        if (!parameters.profile.init().isReceivedThisLaunch()) {
            // Init has to be received this launch first.
            return DependencyResult.unmetResult();
        }

        if (!parameters.profile.install().isSent()) {
            // Install must be marked sent in order for this dependency to be met.
            return DependencyResult.unmetResult();
        }
        // Install is sent.

        // If sent locally, it is only met when the install is disabled or denied.
        if (parameters.profile.install().isSentLocally()) {
            // A locally sent install counts only when the SDK is disabled or the install payload
            // is on the privacy deny list. Otherwise it stays unmet with no delay.
            final boolean sdkDisabled = parameters.profile.init().getResponse()
                                                  .getGeneral()
                                                  .isSdkDisabled();
            final boolean payloadDenied = parameters.privacyProfileManager.getPayloadDenyList()
                                                                    .contains(PayloadType.Install);

            if (sdkDisabled || payloadDenied) {
                // The SDK is disabled or the install payload is denied.
                return DependencyResult.metResult();
            }

            return DependencyResult.unmetResult();
        }

        // The install was sent and not locally, so the dependency is met.
        return DependencyResult.metResult();
    }
}
