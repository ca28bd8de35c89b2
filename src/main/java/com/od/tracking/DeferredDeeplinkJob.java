/*
 * Resolves the deferred deeplink for a first launch as a one-shot IO job with a clamped timeout,
 * and hands the outcome to a listener on the UI thread. doAction walks a fixed order of gates (sdk
 * disabled, smartlink payload not allowed, not first start, deferred not allowed), and each one
 * completes with an empty deeplink plus a reason string. Past those, a matching init prefetch
 * wins; otherwise, while install attribution has not been retrieved, it queues an attribution
 * query job and goes async until onRetrievedInstallAttribution resumes it. Once attribution is
 * retrieved, its deferred_deeplink is used unless the install was not the first. doPostAction logs
 * timing and the reason, then delivers the deeplink.
 */
package com.od.tracking;

import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.attribution.internal.InstallAttributionResponseApi;
import com.kochava.tracker.deeplinks.DeeplinkApi;
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener;
import com.kochava.tracker.init.internal.InitResponseDeeplinksDeferredPrefetchApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.gd.MathUtil;
import com.od.gd.TimeUtil;
import com.od.attribution.JobFactory;
import com.od.deeplinks.DeeplinkFactory;
import com.od.log.TrackerLog;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

/**
 * Processes a deferred deeplink from the init prefetch or from the install attribution.
 */
@AnyThread
public final class DeferredDeeplinkJob
        extends Job<Pair<DeeplinkApi, String>>
        implements RetrievedInstallAttributionListener
{
    public static final @NonNull String NAME = JobNames.jobProcessDeferredDeeplink;
    public static final @NonNull ClassLoggerApi LOGGER = TrackerLog.instance().buildClassLogger("Tracker", NAME);

    /**
     * Timeout requested by the caller; initialize clamps it to the init response's deeplink
     * minimum and maximum before use.
     */
    @VisibleForTesting
    public final long timeoutMillis;

    /**
     * Receives the final deeplink through the task manager's UI thread runner in doPostAction.
     */
    @VisibleForTesting
    public final @NonNull ProcessedDeeplinkListener listener;

    public DeferredDeeplinkJob(final long timeoutMillis,
                               final @NonNull ProcessedDeeplinkListener listener)
    {
        // The named dependencies are the post-install-ready dependency and the public api setters
        // group; OneShot and the IO queue set how it runs.
        super(NAME,
                Arrays.asList(
                        JobNames.dependencyPostInstallReady,
                        JobNames.jobGroupPublicApiSetters),
                JobType.OneShot,
                TaskQueue.IO,
                LOGGER);

        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    public static @NonNull @Contract("_, _ -> new") JobApi create(final long timeoutMillis,
                                                                  final @NonNull ProcessedDeeplinkListener listener)
    {
        return new DeferredDeeplinkJob(timeoutMillis, listener);
    }

    @Override
    public void onRetrievedInstallAttribution(final @NonNull InstallAttributionApi installAttribution)
    {
        // An attribution arriving after the job has stopped running must not resume it, so it is
        // only logged.
        if (!isRunning()) {
            LOGGER.trace("Already completed, ignoring install attribution response");
            return;
        }

        LOGGER.trace("Retrieved install attribution, resuming");
        // Continues the job that doAction left pending with goAsync while waiting for attribution.
        resumeJobFromAsync();
    }

    @Override
    public @WorkerThread void doPostAction(final @NonNull JobHostSettings jobHostSettings, final @Nullable Pair<DeeplinkApi, String> result, final boolean wasSuccessful, final boolean isTermination)
    {
        // A null result falls back to an empty deeplink and an empty description, so the listener
        // is still notified.
        final @NonNull DeeplinkApi deeplink = result != null ? result.first : DeeplinkFactory.empty();
        String resultDescription = result != null ? result.second : "";

        // If the job timed out, we should note this.
        if (isTermination) {
            LOGGER.trace("Deeplink process timed out, aborting");
            resultDescription = "unavailable because the process request timed out";
        }

        // durationSeconds comes from the base class's getSecondsDecimalSinceStart, while
        // endSeconds below is measured from the instance start time.
        final double durationSeconds = getSecondsDecimalSinceStart();
        final double endSeconds = TimeUtil.millisToSecondsDouble(TimeUtil.nowMillis() - jobHostSettings.instanceState.getStartTimeMillis());
        // A deferred deeplink has no original path to compare with, so only an empty destination
        // counts as the original.
        final boolean wasOriginalDestination = "".equals(deeplink.getDestination());

        TrackerLog.log(LOGGER, "Completed processing a deferred deeplink at " + endSeconds + " seconds with a duration of " + durationSeconds + " seconds");
        TrackerLog.log(LOGGER, "Deeplink result was " + (wasOriginalDestination ? "the original" : "an enhanced") + " destination");
        TrackerLog.log(LOGGER, "Deeplink result was " + resultDescription);

        LOGGER.trace("Process deeplink completed, notifying listener");
        // The listener runs on the UI thread, not on the worker thread that runs doPostAction.
        jobHostSettings.instanceState.getTaskManager().runOnUiThread(() -> notifyListener(deeplink));
    }

    private void notifyListener(final @NonNull DeeplinkApi deeplink)
    {
        listener.onProcessedDeeplink(deeplink);
    }

    public final void requestInstallAttribution()
    {
        // Passes this job, which is a RetrievedInstallAttributionListener, to the factory and
        // queues the job it builds.
        final JobApi attributionQueryJob = JobFactory.create(this);
        queueJob(attributionQueryJob);
    }

    @Override
    public @NonNull @WorkerThread JobResultApi<Pair<DeeplinkApi, String>> doAction(final @NonNull JobHostSettings jobHostSettings, final @NonNull JobAction action)
    {
        // If the SDK is disabled, skip processing.
        if (jobHostSettings.profile.init().getResponse().getGeneral().isSdkDisabled()) {
            LOGGER.trace("SDK disabled, aborting");
            // Each early exit still carries a reason string that doPostAction logs as the result
            // description.
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.empty(),
                    "ignored because the sdk is disabled"));
        }

        // If deeplinking processing is not enabled, skip it.
        if (!jobHostSettings.dataPointManager.isPayloadAllowed(PayloadType.Smartlink)) {
            LOGGER.trace("Payload disabled, aborting");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.empty(),
                    "ignored because the feature is disabled"));
        }

        // If this is not the first launch, we don't return prefetch or install attributions.
        if (!jobHostSettings.profile.main().isFirstStart()) {
            LOGGER.trace("Not the first launch, aborting");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.empty(),
                    "ignored because it's not the first launch"));
        }

        // If deferred processing is not enabled, skip it.
        final boolean isDeferredEnabled = jobHostSettings.profile.init().getResponse().getDeeplinks().isAllowDeferred();
        if (!isDeferredEnabled) {
            LOGGER.trace("Deferred disabled, aborting");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.empty(),
                    "ignored because the deferred feature is disabled"));
        }

        // If we have a deeplink returned as part of the init response, regardless of install
        // type, we use that value.
        final InitResponseDeeplinksDeferredPrefetchApi prefetch = jobHostSettings.profile.init().getResponse().getDeeplinks().getDeferredPrefetch();
        // A matching prefetch is used before install attribution is looked at, so no attribution
        // request is made in that case.
        if (prefetch != null && prefetch.isMatch()) {
            LOGGER.trace("First launch, using init deeplink");
            final JsonObjectApi deeplink = prefetch.getDeeplink();
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.create(deeplink, ""),
                    "from the prefetch service"));
        }

        // Process the install attribution. If it hasn't been fetched yet, request fetching.
        final InstallAttributionResponseApi installAttribution = jobHostSettings.profile.install().getAttribution();
        // Not yet retrieved: request it and return goAsync, leaving the job running until the
        // attribution callback resumes it or the timeout ends it.
        if (!installAttribution.isRetrieved()) {
            LOGGER.trace("First launch, requesting install attribution");
            requestInstallAttribution();
            return JobResult.goAsync();
        }

        // If this was not the first install, abort and do not include it.
        if (!installAttribution.isFirstInstall()) {
            LOGGER.trace("First launch, reinstall, not using install attribution");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.empty(),
                    "ignored because it's not the first install"));
        }

        LOGGER.trace("First launch, using install attribution");
        // The attribution's raw payload supplies the deferred_deeplink object, and an empty string
        // is passed where the standard deeplink job passes its path.
        final JsonObjectApi deeplink = installAttribution.getRaw().getJsonObject("deferred_deeplink", true);
        return JobResult.completeWith(new Pair<>(DeeplinkFactory.create(deeplink, ""),
                "from the attribution service"));
    }

    @Override
    public @NonNull @WorkerThread JobConfigApi initialize(final @NonNull JobHostSettings jobHostSettings)
    {
        // Based on the intended timeout to use, clamp it to the allowed responses from init.
        final long clampingMinimum = jobHostSettings.profile.init().getResponse().getDeeplinks().getTimeoutMinimumMillis();
        final long clampingMaximum = jobHostSettings.profile.init().getResponse().getDeeplinks().getTimeoutMaximumMillis();
        // Example: a 500 ms request with an allowed range of 1,000 to 10,000 ms becomes 1,000 ms,
        // and a 30,000 ms request becomes 10,000 ms.
        final long clampedTimeout = MathUtil.clamp(timeoutMillis, clampingMinimum, clampingMaximum);

        TrackerLog.log(LOGGER, "Processing a deferred deeplink with a timeout of " + TimeUtil.millisToSecondsDouble(clampedTimeout) + " seconds");

        return TimeoutJobConfig.withTimeout(clampedTimeout);
    }

    @Override
    public @WorkerThread void doPreAction(@NonNull JobHostSettings jobHostSettings)
    {

    }

    @Override
    public @WorkerThread boolean isActionComplete(final @NonNull JobHostSettings jobHostSettings)
    {
        // The job never completes by polling; it ends only through the results doAction returns or
        // through its timeout.
        return false;
    }
}
