/*
 * Gathers the app's install referrer from the Play Install Referrer service as a persistent job on
 * the IO queue. doAction builds a client, starts a connection and returns an async result with the
 * configured per-attempt timeout. The listener later reports back through updateJobFromAsync with
 * the parsed details, a delay before another attempt, or a final status result. retryCount is
 * shared by doAction, the listener and retryOrFail and is reset in doPreAction, while
 * referrerClient is read and replaced under the static lock. doPostAction stores a successful
 * result, and isActionComplete lets the job be skipped when the feature is disabled, the key is
 * not allowed, or a referrer is already gathered.
 */
package com.od.referrer;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.init.internal.InitResponseGoogleReferrerApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerStatus;
import com.od.gd.TimeUtil;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class GoogleReferrerJob
        extends Job<GoogleReferrerApi>
{
    @NonNull public static final String jobName = JobNames.jobGoogleReferrer;
    @NonNull public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);
    /**
     * Static, so it serializes client access across every instance of this job, not only within
     * one.
     */
    @NonNull public static final Object lock = new Object();

    /**
     * Number of the attempt in progress, starting at 1 for the first try; every result records it,
     * and it is compared against the configured retries plus one.
     */
    public int retryCount = 1;
    /**
     * Client of the current connection attempt, null when none is open; it is only read or
     * replaced while holding lock.
     */
    @Nullable public InstallReferrerClient referrerClient = null;

    public GoogleReferrerJob() {
        // Registers under jobName as a persistent job on the IO queue, passing the init and
        // group-sleep job names alongside.
        super(jobName, Arrays.asList(JobNames.jobInit, JobNames.jobGroupSleep), JobType.Persistent, TaskQueue.IO, logger);
    }

    @NonNull
    @Contract(" -> new")
    public static JobApi createJob()
    {
        return new GoogleReferrerJob();
    }

    // region Job
    @Override
    @WorkerThread
    @NonNull
    public JobConfigApi initialize(@NonNull final JobHostSettings state)
    {
        // No overall timeout here; each attempt gets its own timeout from goAsyncWithTimeout at
        // the end of doAction.
        return TimeoutJobConfig.noTimeout();
    }

    @Override
    @WorkerThread
    public void doPreAction(@NonNull final JobHostSettings state)
    {
        // Reset so each run of the job counts attempts from the first try again.
        retryCount = 1;
    }

    @Override
    @NonNull
    @WorkerThread
    public JobResultApi<GoogleReferrerApi> doAction(@NonNull final JobHostSettings state, @NonNull final JobAction jobAction)
    {
        // Get the initialization response configuration for Google Referrer.
        final InitResponseGoogleReferrerApi init = state.profile.init().getResponse().getGoogleReferrer();

        // An async timeout means the previous attempt never called back, so its client is closed
        // before deciding whether to try again.
        if (jobAction == JobAction.ResumeAsyncTimeOut) {
            disconnectClient();

            // Give up after n tries. +1 for the initial attempts.
            if (retryCount >= init.getRetries() + 1) {
                // Example: with retries = 2 the limit is 3, so timeouts on attempts 1 and 2 lead
                // to new attempts, and a timeout while retryCount is 3 completes with TimedOut.
                return JobResult.completeWith(GoogleReferrerResults.createStatusResult(retryCount, getSecondsDecimalSinceStart(), GoogleReferrerStatus.TimedOut));
            }
            // Incremented before the new connection below, so results from the new attempt carry
            // the higher count.
            retryCount += 1;
        }

        // Let's try to connect to the Referrer API.
        try {
            synchronized (lock) {
                // Building and connecting happen under lock, and the listener also takes lock, so
                // its callback cannot read referrerClient between these two steps.
                referrerClient = InstallReferrerClient.newBuilder(state.instanceState.getContext()).build();
                referrerClient.startConnection(createStateListener(state));
            }
        } catch (Throwable ex) {
            logger.trace("Unable to create referrer client: " + ex.getMessage());
            // Any throwable while building or connecting ends the job at once with
            // MissingDependency, bypassing retryOrFail, so this case is never retried.
            return JobResult.completeWith(GoogleReferrerResults.createStatusResult(retryCount, getSecondsDecimalSinceStart(), GoogleReferrerStatus.MissingDependency));
        }

        // We will await for the requester to call back.
        return JobResult.goAsyncWithTimeout(init.getTimeoutMillis());
    }

    @Override
    @WorkerThread
    public void doPostAction(@NonNull final JobHostSettings state,
                             @Nullable final GoogleReferrerApi result,
                             final boolean isSuccess,
                             final boolean actionTimedOut)
    {
        // Nothing is written unless the job reports success with a non-null result.
        if (isSuccess && result != null) {
            // Storing the result in the install profile is what isActionComplete reads on later
            // runs through isGathered.
            state.profile.install().setGoogleReferrer(result);
            state.dataPointManager.getDataPointIdentifiers().setGoogleReferrer(result);
            state.dataPointManager.appendSdkTimingAction(SdkTimingAction.GoogleReferrerCompleted);
        }
    }

    @Override
    @WorkerThread
    public boolean isActionComplete(@NonNull final JobHostSettings state)
    {
        // Only required if enabled for this state.
        if (!state.profile.init().getResponse().getGoogleReferrer().isEnabled()) {
            // When the init response disables the feature, the job counts as complete and no
            // connection is attempted.
            return true;
        }

        // Only needed if allowed for the payloads.
        if (!state.dataPointManager.isKeyAllowed(PayloadType.Install, "install_referrer")) {
            // Likewise complete when the install payload may not carry install_referrer, since the
            // result would have nowhere to go.
            return true;
        }

        final GoogleReferrerApi info = state.profile.install().getGoogleReferrer();
        // Complete only once a stored referrer reports itself gathered; a missing or ungathered
        // one lets the job run.
        return info != null && info.isGathered();
    }
    // endregion

    // region Referrer Helpers
    public final void disconnectClient()
    {
        // Under lock so a client is never closed while doAction or the listener is using it.
        synchronized (lock) {
            try {
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            } catch (Throwable ex) {
                logger.trace("Unable to close the referrer client: " + ex.getMessage());
            }
            // Cleared even when endConnection throws, so a failed close never leaves a stale
            // client for the listener's null check.
            referrerClient = null;
        }
    }

    public final InstallReferrerStateListener createStateListener(@NonNull final JobHostSettings state)
    {
        // noinspection UnnecessaryLocalVariable
        final GoogleReferrerJob job = this;
        // The listener captures state so its callbacks can read the retry settings and route
        // failures through retryOrFail.
        return new InstallReferrerStateListener()
        {
            @Override
            public void onInstallReferrerSetupFinished(final int responseCode)
            {
                try {
                    // Maps the raw response code first; only Ok reads data, and every other status
                    // goes to retryOrFail.
                    final GoogleReferrerStatus status = job.toReferrerStatus(responseCode);
                    logger.trace("Referrer client setup finished with status " + status);

                    // Ok means we'll read the data.
                    if (status == GoogleReferrerStatus.Ok) {
                        synchronized (lock) {
                            // A null client means the connection was already torn down, for
                            // example by a timeout handled in doAction, before this callback ran.
                            if (referrerClient == null) {
                                retryOrFail(state, GoogleReferrerStatus.MissingDependency);
                                return;
                            }

                            // Snag the results before we disconnect.
                            final GoogleReferrerApi referrerApi = getReferrerApi(referrerClient);
                            // Details are read before disconnecting because getReferrerApi queries
                            // the still-open client.
                            disconnectClient();

                            // getReferrerApi may itself return a MissingDependency or NoData
                            // status result, which completes the job here without any retry.
                            updateJobFromAsync(JobResult.completeWith(referrerApi));
                        }
                    }
                    // Any other status will either fail or retry.
                    else {
                        retryOrFail(state, status);
                    }
                } catch (Throwable ex) {
                    logger.trace("Unable to read the referrer: " + ex.getMessage());
                    // Any throwable, including one raised while reading the details, goes through
                    // the retry path as MissingDependency.
                    retryOrFail(state, GoogleReferrerStatus.MissingDependency);
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected()
            {
                logger.trace("Referrer client disconnected");
                // A disconnect after setup is handled the same way as a failed setup: retry if
                // attempts remain, otherwise complete with the status.
                retryOrFail(state, GoogleReferrerStatus.ServiceDisconnected);
            }
        };
    }

    /**
     * Builds one of four result shapes from the open client: a status result when details are null
     * or unreadable, the basic fields, the basic fields plus the instant flag, or everything
     * including server timestamps and install version.
     */
    public final GoogleReferrerApi getReferrerApi(@NonNull final InstallReferrerClient referrerClient)
    {
        final ReferrerDetails details;
        try {
            details = referrerClient.getInstallReferrer();
            // Null details give MissingDependency while a throwable gives NoData; both carry the
            // current retryCount and elapsed seconds.
            if (details == null) {
                // No details means the dependency is missing.
                return GoogleReferrerResults.createStatusResult(retryCount, getSecondsDecimalSinceStart(), GoogleReferrerStatus.MissingDependency);
            }
        } catch (Throwable ex) {
            // The details could not be read.
            return GoogleReferrerResults.createStatusResult(retryCount, getSecondsDecimalSinceStart(), GoogleReferrerStatus.NoData);
        }

        @Nullable final String referrerUrl = details.getInstallReferrer();
        final long installBeginTime = details.getInstallBeginTimestampSeconds();
        final long referrerClickTime = details.getReferrerClickTimestampSeconds();

        // These are recently introduced, so we need to use reflection to support older
        // versions of the Google Play Services Library. This largely introspects whether we
        // will utilize the simple data set, or use the extended data set.
        // Each value is only read when the one before it was available.
        @Nullable final Boolean isInstantExperience = getInstantExperienceIsInstant(details);
        // These stay null unless every earlier value in the chain was read.
        @Nullable Long serverInstallBeginTime = null;
        @Nullable Long serverClickTime = null;
        @Nullable String installVersion = null;
        if (isInstantExperience != null) {
            serverInstallBeginTime = getInstantExperienceServerBeginTime(details);
            if (serverInstallBeginTime != null) {
                serverClickTime = getInstantExperienceServerClickTime(details);
                if (serverClickTime != null) {
                    installVersion = getInstallVersion(details);
                }
            }
        }

        // No instant flag means the library lacks the newer fields, so only the URL and the two
        // client timestamps are reported.
        if (isInstantExperience == null) {
            return GoogleReferrerResults.createResult(retryCount, getSecondsDecimalSinceStart(), referrerUrl, installBeginTime, referrerClickTime);
        }

        // If the required data is not present, we'll fallback and provide the other info.
        if (serverInstallBeginTime == null || serverClickTime == null || installVersion == null) {
            // Example: a library that has the instant flag but where the server begin time read
            // returns null yields createWithInstant.
            return GoogleReferrerResults.createWithInstant(retryCount, getSecondsDecimalSinceStart(), referrerUrl, installBeginTime, referrerClickTime, isInstantExperience);
        }

        // Instant experience is found, and with undocumented data.
        return GoogleReferrerResults.createWithServerTimestamps(
                retryCount,getSecondsDecimalSinceStart(),
                referrerUrl,
                installBeginTime, serverInstallBeginTime,
                referrerClickTime, serverClickTime,
                isInstantExperience, installVersion);
    }

    /**
     * getMethod throws when this ReferrerDetails class lacks the method, so null means
     * unsupported, distinct from a real false; the catch also covers any error from the call
     * itself.
     */
    private Boolean getInstantExperienceIsInstant(@NonNull final ReferrerDetails details)
    {
        try {
            //noinspection unused
            @NonNull final Method method = details.getClass().getMethod("getGooglePlayInstantParam");

            // It's supported, get the value.
            return details.getGooglePlayInstantParam();
        } catch (Throwable ex) {
            // It's not supported.
            logger.trace("Old version of the Google Install Referrer library detected, upgrade to version 2.1 or newer for full functionality");
            return null;
        }
    }

    /**
     * Same probe-then-call pattern; null means the server begin time could not be read.
     */
    private Long getInstantExperienceServerBeginTime(@NonNull final ReferrerDetails details)
    {
        try {
            //noinspection unused
            @NonNull final Method method = details.getClass().getMethod("getInstallBeginTimestampServerSeconds");

            // It's supported, get the value.
            return details.getInstallBeginTimestampServerSeconds();
        } catch (Throwable ex) {
            // It's not supported.
            logger.trace("Old version of the Google Install Referrer library detected, upgrade to version 2.1 or newer for full functionality");
            return null;
        }
    }

    /**
     * Same pattern for the server click time; null stops the chain before the install version is
     * read.
     */
    private Long getInstantExperienceServerClickTime(@NonNull final ReferrerDetails details)
    {
        try {
            //noinspection unused
            @NonNull final Method method = details.getClass().getMethod("getReferrerClickTimestampServerSeconds");

            // It's supported, get the value.
            return details.getReferrerClickTimestampServerSeconds();
        } catch (Throwable ex) {
            // It's not supported.
            logger.trace("Old version of the Google Install Referrer library detected, upgrade to version 2.1 or newer for full functionality");
            return null;
        }
    }

    /**
     * Same pattern for the install version; null falls back to the result with the instant flag
     * only.
     */
    private String getInstallVersion(@NonNull final ReferrerDetails details)
    {
        try {
            //noinspection unused
            @NonNull final Method method = details.getClass().getMethod("getInstallVersion");

            // It's supported, get the value.
            return details.getInstallVersion();
        } catch (Throwable ex) {
            // It's not supported.
            logger.trace("Old version of the Google Install Referrer library detected, upgrade to version 2.1 or newer for full functionality");
            return null;
        }
    }

    /**
     * SERVICE_DISCONNECTED is tested before the switch; any code not listed, such as an
     * unrecognized value, becomes OtherError.
     */
    public final GoogleReferrerStatus toReferrerStatus(final int responseCode)
    {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED) {
            return GoogleReferrerStatus.ServiceDisconnected;
        }

        switch (responseCode) {
            // Good.
            case InstallReferrerClient.InstallReferrerResponse.OK:
                return GoogleReferrerStatus.Ok;

            // Failed states.
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                return GoogleReferrerStatus.ServiceUnavailable;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                return GoogleReferrerStatus.FeatureNotSupported;
            case InstallReferrerClient.InstallReferrerResponse.PERMISSION_ERROR:
                return GoogleReferrerStatus.PermissionError;
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                return GoogleReferrerStatus.DeveloperError;
        }
        return GoogleReferrerStatus.OtherError;
    }

    /**
     * Closes the current client, then either schedules another attempt after the configured wait
     * or completes the job with a status result.
     */
    public final void retryOrFail(@NonNull final JobHostSettings state, @NonNull final GoogleReferrerStatus status)
    {
        disconnectClient();

        // Get the initialization response configuration for Google Referrer.
        final InitResponseGoogleReferrerApi init = state.profile.init().getResponse().getGoogleReferrer();
        // Built first so its isSupported decides whether this status is worth retrying; the same
        // object becomes the final result otherwise.
        final GoogleReferrerApi googleReferrer = GoogleReferrerResults.createStatusResult(retryCount, getSecondsDecimalSinceStart(), status);

        // If the support exists and the limit hasn't been reached.
        if (googleReferrer.isSupported() && retryCount < init.getRetries() + 1) {
            logger.trace("Gather failed, retrying in " + TimeUtil.millisToSecondsDouble(init.getRetryWaitMillis()) + " seconds");
            retryCount += 1;
            updateJobFromAsync(JobResult.goDelay(init.getRetryWaitMillis()));
        } else {
            updateJobFromAsync(JobResult.completeWith(googleReferrer));
        }
    }
    // endregion
}
