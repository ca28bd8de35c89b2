/*
 * Resolves a deeplink path through the smartlink service as a one-shot IO job with a clamped
 * timeout, then hands the resulting deeplink to a listener on the UI thread. doAction first exits
 * with a deeplink built from the original path when the sdk is disabled or smartlink payloads are
 * not allowed. Otherwise it persists an instant app deeplink where that applies, sends one
 * smartlink request carrying the path, and on success queues the click url from the response onto
 * the profile's click queue, which ClickQueueJob listens on. Failures and timeouts still notify
 * the listener with the original path. The attempt count passed to the request is reset to 1 in
 * doPreAction.
 */
package com.od.tracking;

import android.net.Uri;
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
import com.kochava.core.network.internal.NetworkResponseApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.deeplinks.DeeplinkApi;
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplinkApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.gd.MathUtil;
import com.od.gd.StringUtil;
import com.od.gd.TimeUtil;
import com.od.gd.ValueConverter;
import com.od.deeplinks.DeeplinkFactory;
import com.od.log.TrackerLog;
import com.prilenor.consent.PayloadFactory;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

/**
 * Processes a standard deeplink path by querying the smartlink service.
 */
@AnyThread
public final class StandardDeeplinkJob
        extends Job<Pair<DeeplinkApi, String>>
{
    public static final @NonNull String NAME = JobNames.jobProcessStandardDeeplink;
    public static final @NonNull ClassLoggerApi LOGGER = TrackerLog.instance().buildClassLogger("Tracker", NAME);

    /**
     * The deeplink path given by the caller; it is sent as the path query parameter and used as
     * the fallback destination.
     */
    @VisibleForTesting
    public final @NonNull String path;
    /**
     * Requested timeout, clamped in initialize to the init response's deeplink limits.
     */
    @VisibleForTesting
    public final long timeoutMillis;

    @VisibleForTesting
    public final @NonNull ProcessedDeeplinkListener listener;

    /**
     * Attempt number passed to the smartlink transmit call along with the retry waterfall;
     * doPreAction sets it back to 1.
     */
    public int attempt = 1;

    public StandardDeeplinkJob(final @NonNull String path,
                               final long timeoutMillis,
                               final @NonNull ProcessedDeeplinkListener listener)
    {
        // The only named dependency is the public api setters group; ClickQueueJob lists this
        // job's NAME in its own dependency list.
        super(NAME,
                Arrays.asList(
                        JobNames.jobGroupPublicApiSetters
                ),
                JobType.OneShot,
                TaskQueue.IO,
                LOGGER);

        this.path = path;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
    }

    public static @NonNull @Contract("_, _, _ -> new") JobApi create(final @NonNull String path,
                                                                     final long timeoutMillis,
                                                                     final @NonNull ProcessedDeeplinkListener listener)
    {
        return new StandardDeeplinkJob(path, timeoutMillis, listener);
    }

    /**
     * Returns the click url string when available.
     *
     * @param deeplink Source json for the app_link or the instant_app_app_link.
     * @return The click url or empty.
     */
    public final String getClickUrl(final JsonObjectApi deeplink)
    {
        // A missing click_url yields the empty string, which queueClickUrl treats as nothing to
        // queue.
        return deeplink.getString("click_url", "");
    }

    /**
     * When instant apps are enabled, persist the deeplink.
     *
     * @param jobHostSettings Source for settings
     */
    public final void persistInstantAppDeeplink(@NonNull final JobHostSettings jobHostSettings)
    {
        // Do not process if not enabled.
        if (!jobHostSettings.instanceState.isInstantAppsEnabled() ||
                !jobHostSettings.instanceState.isInstantApp()) {
            return;
        }

        // The app guid is the profile override if non-null, else the input app guid, else the
        // empty string; the timestamp is this job's creation time in seconds.
        final InstantAppDeeplinkApi instantAppDeeplink = InstantAppDeeplinkFactory.create(
                ValueConverter.toStringOr(ValueConverter.firstNonNull(
                        jobHostSettings.profile.main().getAppGuidOverride(),
                        jobHostSettings.instanceState.getInputAppGuid()), ""),
                path,
                TimeUtil.millisToSeconds(getCreatedTimeMillis()));
        // Storing it in the install profile is what lets InstantAppDeeplinkDependency become met.
        jobHostSettings.profile.install().setInstantAppDeeplink(instantAppDeeplink);

        // Forward to DP no matter what the consent state is.
        jobHostSettings.dataPointManager.getDataPointInstance().setInstantAppDeeplinks(instantAppDeeplink);

        // Called after the deeplink is stored, so any update it triggers sees the persisted value.
        updateAll();
        LOGGER.trace("Persisted instant app deeplink");
    }

    /**
     * Queues the appLink when not consent restricted.
     *
     * @param jobHostSettings Source for settings.
     * @param appLink         AppLink string.
     */
    public final void queueClickUrl(@NonNull final JobHostSettings jobHostSettings, final String appLink)
    {
        LOGGER.trace("Queuing the click url");

        // Consent restriction is checked first, so a restricted profile queues nothing even when a
        // click url exists.
        if (jobHostSettings.profile.isConsentRestricted()) {
            LOGGER.trace("Consent restricted, skipping");
            return;
        }

        // Nothing to do.
        if (appLink.isEmpty()) {
            LOGGER.trace("No click url, skipping");
            return;
        }

        // Fills {device_id} with the device id override when non-null, else the device id, and
        // {type} with kochava_device_id; a string that does not convert falls back to Uri.EMPTY.
        final Uri clickUrl = ValueConverter.uriOr(
                appLink.replace(
                        "{device_id}",
                        ValueConverter.firstNonNull(
                                jobHostSettings.profile.main().getDeviceIdOverride(),
                                jobHostSettings.profile.main().getDeviceId()))
                        .replace("{type}", "kochava_device_id"), Uri.EMPTY);

        // The click payload records the instance start time, the start count and the current time
        // alongside the url.
        final PayloadApi clickPayload = PayloadFactory.create(
                PayloadType.Click,
                jobHostSettings.instanceState.getStartTimeMillis(),
                jobHostSettings.profile.main().getStartCount(),
                TimeUtil.nowMillis(),
                clickUrl);

        // ClickQueueJob listens on this queue and sends what is added here.
        jobHostSettings.profile.clickQueue().add(clickPayload);
    }

    @Override
    public @WorkerThread void doPostAction(final @NonNull JobHostSettings jobHostSettings, final @Nullable Pair<DeeplinkApi, String> result, final boolean wasSuccessful, final boolean isTermination)
    {
        // A null result falls back to a deeplink built from the original path, so the listener
        // still gets a destination.
        final @NonNull DeeplinkApi deeplink = result != null ? result.first : DeeplinkFactory.create(null, path);
        String resultDescription = result != null ? result.second : "";

        // If the job timed out, we should note this.
        if (isTermination) {
            LOGGER.trace("Deeplink process timed out, aborting");
            resultDescription = "unavailable because the process request timed out";
        }

        final double durationSeconds = getSecondsDecimalSinceStart();
        final double endSeconds = TimeUtil.millisToSecondsDouble(TimeUtil.nowMillis() - jobHostSettings.instanceState.getStartTimeMillis());
        // The result is the original when the service returned the same path or no destination at
        // all; any other destination counts as enhanced.
        final boolean wasOriginalDestination = path.equals(deeplink.getDestination()) ||
                deeplink.getDestination().isEmpty();

        TrackerLog.log(LOGGER, "Completed processing a standard deeplink at " + endSeconds + " seconds with a duration of " + durationSeconds + " seconds");
        TrackerLog.log(LOGGER, "Deeplink result was " + (wasOriginalDestination ? "the original" : "an enhanced") + " destination");
        TrackerLog.log(LOGGER, "Deeplink result was " + resultDescription);

        LOGGER.trace("Process deeplink completed, notifying listener");
        // The listener is called on the UI thread, not on the worker thread.
        jobHostSettings.instanceState.getTaskManager().runOnUiThread(() -> notifyListener(deeplink));
    }

    private void notifyListener(final @NonNull DeeplinkApi deeplink)
    {
        listener.onProcessedDeeplink(deeplink);
    }

    public final @NonNull Uri buildSmartlinkUri()
    {
        // Appends the path as the single path query parameter on the smartlink payload url,
        // encoded by Uri.Builder.
        return (PayloadType.Smartlink.getUrl())
                .buildUpon()
                .appendQueryParameter("path", path)
                .build();
    }

    @Override
    public @NonNull @WorkerThread JobResultApi<Pair<DeeplinkApi, String>> doAction(final @NonNull JobHostSettings jobHostSettings, final @NonNull JobAction action)
    {
        // If the SDK is disabled, skip processing.
        if (jobHostSettings.profile.init().getResponse().getGeneral().isSdkDisabled()) {
            LOGGER.trace("SDK disabled, aborting");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.create(null, path),
                    "ignored because the sdk is disabled"));
        }

        // If deeplinking processing is not enabled, skip it.
        if (!jobHostSettings.dataPointManager.isPayloadAllowed(PayloadType.Smartlink)) {
            LOGGER.trace("Payload disabled, aborting");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.create(null, path),
                    "ignored because the feature is disabled"));
        }

        // Persisting before the request means the instant app deeplink is stored even if the
        // request later fails or times out.
        persistInstantAppDeeplink(jobHostSettings);

        // In this one, we do not have a "prefetch" value, it always just makes the network request.
        LOGGER.trace("Has path, querying deeplinks API");
        // Sends the smartlink payload with the current attempt and the init response's retry
        // waterfall, and waits here for the returned network response.
        final NetworkResponseApi networkResponse = PayloadFactory.create(
                PayloadType.Smartlink,
                jobHostSettings.instanceState.getStartTimeMillis(),
                jobHostSettings.profile.main().getStartCount(),
                System.currentTimeMillis(),
                buildSmartlinkUri())
                .transmit(
                        jobHostSettings.instanceState.getContext(),
                        attempt,
                        jobHostSettings.profile.init().getResponse().getNetworking().getRetryWaterfallMillisAsArray());

        // If the job stopped running during the request, for example by timing out, it completes
        // with no value and the response is dropped.
        if (!isRunning()) {
            return JobResult.complete();
        }

        // A failed request is not retried here and yields the original path.
        if (!networkResponse.isSuccess()) {
            LOGGER.trace("Process deeplink network request failed or timed out, not retrying");
            return JobResult.completeWith(new Pair<>(DeeplinkFactory.create(null, path),
                    "unavailable because the network request failed"));
        }

        // Regardless of service, queue up the click url.
        final JsonObjectApi data = networkResponse.getData().asJsonObject();
        // Both click urls are read up front; which one is queued depends on the instant app check
        // below.
        final String instantAppAppLink = getClickUrl(data.getJsonObject("instant_app_app_link", true));
        final String appLink = getClickUrl(data.getJsonObject("app_link", true));

        // The instant app link is used only when running as an enabled instant app and the link is
        // not blank; otherwise the regular app link is queued, and an empty one is skipped inside
        // queueClickUrl.
        if (jobHostSettings.instanceState.isInstantAppsEnabled() &&
                jobHostSettings.instanceState.isInstantApp() &&
                !StringUtil.isBlank(instantAppAppLink)) {
            queueClickUrl(jobHostSettings, instantAppAppLink);
        } else {
            queueClickUrl(jobHostSettings, appLink);
        }

        // The returned deeplink is built with the original path as its fallback destination.
        final DeeplinkApi deeplink = DeeplinkFactory.create(data.getJsonObject("deeplink", true), path);
        return JobResult.completeWith(new Pair<>(deeplink, "from the smartlink service"));
    }

    @Override
    public @NonNull @WorkerThread JobConfigApi initialize(final @NonNull JobHostSettings jobHostSettings)
    {
        // Based on the intended timeout to use, clamp it to the allowed responses from init.
        final long clampingMinimum = jobHostSettings.profile.init().getResponse().getDeeplinks().getTimeoutMinimumMillis();
        final long clampingMaximum = jobHostSettings.profile.init().getResponse().getDeeplinks().getTimeoutMaximumMillis();
        // Example: a 500 ms request with an allowed range of 1,000 to 10,000 ms becomes 1,000 ms.
        final long clampedTimeout = MathUtil.clamp(timeoutMillis, clampingMinimum, clampingMaximum);

        TrackerLog.log(LOGGER, "Processing a standard deeplink with a timeout of " + TimeUtil.millisToSecondsDouble(clampedTimeout) + " seconds");

        return TimeoutJobConfig.withTimeout(clampedTimeout);
    }

    @Override
    public @WorkerThread void doPreAction(@NonNull JobHostSettings jobHostSettings)
    {
        // When we start the action, reset the attempt count for the requests.
        attempt = 1;
    }

    @Override
    public @WorkerThread boolean isActionComplete(final @NonNull JobHostSettings jobHostSettings)
    {
        // Completion comes only from doAction's result or the timeout, never from polling.
        return false;
    }
}
