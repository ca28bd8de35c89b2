/*
 * One-shot worker job that stores a new push token and/or push-enabled flag and, when allowed,
 * builds a token payload. doAction compares the given values with the stored engagement state and
 * saves whatever changed. It then stops without a payload if the app's init response disables
 * push, if consent is restricted, or if the device stays disabled after a token was already sent.
 * Otherwise it fills a PushTokenAdd or PushTokenRemove payload. doPostAction adds that payload to
 * the token queue drained by PayloadFlushJob and stamps the sent time.
 */
package com.od.push;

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
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;
import com.prilenor.consent.PayloadFactory;
import com.od.gd.TimeUtil;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PushTokenJob
        extends Job<PayloadApi>
{
    public static final @NonNull String jobName = JobNames.jobSetPushState;
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);

    /**
     * Either field may be null, meaning the caller is not setting that value; a null never counts
     * as a change.
     */
    public final @Nullable @VisibleForTesting String pushToken;
    public final @Nullable @VisibleForTesting Boolean pushEnabled;

    public PushTokenJob(@Nullable final String pushToken, @Nullable final Boolean pushEnabled)
    {
        super(jobName, Arrays.asList(JobNames.jobGroupPublicApiSetters), JobType.OneShot, TaskQueue.Worker, logger);

        this.pushToken = pushToken;
        this.pushEnabled = pushEnabled;
    }
    public static @NonNull @Contract("_, _ -> new") JobApi create(final @Nullable String pushToken, final @Nullable Boolean pushEnabled) { return new PushTokenJob(pushToken, pushEnabled); }

    @Override
    @WorkerThread
    public @NonNull JobConfigApi initialize(@NonNull final JobHostSettings settings) { return TimeoutJobConfig.noTimeout(); }

    @Override
    @WorkerThread
    public void doPreAction(final @NonNull JobHostSettings settings) { }

    @Override
    @WorkerThread
    public @NonNull JobResultApi<PayloadApi> doAction(@NonNull final JobHostSettings settings, @NonNull final JobAction action)
    {
        final String storedPushToken = settings.profile.engagement().getPushToken();
        final boolean storedPushEnabled = settings.profile.engagement().isPushEnabled();

        final boolean hasPushTokenChanged = pushToken != null && !pushToken.equals(storedPushToken);
        // The null check must come first, because the comparison unboxes pushEnabled against the
        // stored boolean.
        final boolean hasPushEnabledChanged = pushEnabled != null && pushEnabled != storedPushEnabled;
        final boolean hasPreviouslySentPushToken = settings.profile.engagement().isPushTokenSent();

        // Repeating the stored values, or passing both as null, ends here and leaves the sent time
        // untouched.
        if(!hasPushTokenChanged && !hasPushEnabledChanged) {
            logger.trace("Push duplicate value, ignoring");
            return JobResult.complete();
        }

        if(hasPushEnabledChanged) {
            settings.profile.engagement().setPushEnabled(pushEnabled);
        }

        if(hasPushTokenChanged) {
            settings.profile.engagement().setPushToken(pushToken);
            settings.dataPointManager.getDataPointInstance().setPushToken(pushToken);
        }

        // The changed values were already saved above and stay saved. Here and at the consent
        // check, the sent time is reset to 0.
        if(!settings.profile.init().getResponse().getPushNotifications().isEnabled()) {
            settings.profile.engagement().setPushTokenSentTimeMillis(0);
            logger.trace("Push disabled for the app, saving token until enabled");
            return JobResult.complete();
        }

        if(settings.profile.isConsentRestricted()) {
            settings.profile.engagement().setPushTokenSentTimeMillis(0);
            logger.trace("Consent restricted, saving token until permitted");
            return JobResult.complete();
        }

        // Push is disabled for the device and unchanged, and a token was already sent: keep the token unsent.
        if(!storedPushEnabled && !hasPushEnabledChanged && hasPreviouslySentPushToken) {
            logger.trace("Push disabled for this device, saving token until enabled");
            return JobResult.complete();
        }

        final PayloadApi payload =
                PayloadFactory.create(
                        (settings.profile.engagement().isPushEnabled()) ? PayloadType.PushTokenAdd : PayloadType.PushTokenRemove,
                        settings.instanceState.getStartTimeMillis(),
                        settings.profile.main().getStartCount(),
                        TimeUtil.nowMillis(),
                        settings.sessionManager.getUptimeMillis(),
                        settings.sessionManager.isStateActive(),
                        settings.sessionManager.getStateActiveCount());

        payload.fill(settings.instanceState.getContext(), settings.dataPointManager);
        return JobResult.completeWith(payload);
    }

    @Override
    @WorkerThread
    public void doPostAction(
            final @NonNull JobHostSettings settings,
            final @Nullable PayloadApi jobResult,
            final boolean didComplete,
            final boolean didTimeout)
    {
        if(jobResult == null) {
            return;
        }
        // Additions to this queue wake PayloadFlushJob. The sent time is stamped when the payload
        // is queued, not when it is delivered.
        settings.profile.tokenQueue().add(jobResult);
        settings.profile.engagement().setPushTokenSentTimeMillis(TimeUtil.nowMillis());
    }

    @Override
    @WorkerThread
    public boolean isActionComplete(@NonNull final JobHostSettings settings) { return false; }
}
