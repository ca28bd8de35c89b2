/*
 * One-shot worker job that turns an opened push message into a "Push Opened" event job. doAction
 * completes without a result when consent is restricted, when the payload is blank or "{}", when
 * the ID is blank, or when the ID is already in the stored history. Otherwise it wraps the payload
 * in nested JSON and returns a new EventJob. doPostAction then records the message ID in the
 * profile's history, trims that history to five entries and queues the event job.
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
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.od.event.EventJob;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.json.impl.JsonObjectWrapper;
import com.od.log.TrackerLog;
import com.od.gd.StringUtil;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PushOpenedJob
    extends Job<JobApi>
{
    public static final @NonNull String jobName = JobNames.jobProcessPushOpen;
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);

    /**
     * Raw campaign text. It is stored as a string value inside the event data and is never parsed
     * here.
     */
    public final @NonNull @VisibleForTesting String payload;
    public final @NonNull @VisibleForTesting String messageId;

    /**
     * @param payload Campaign information, typically a JSON encoded string.
     * @param messageId The push message ID.
     */
    public PushOpenedJob(final String payload, final String messageId)
    {
        super(jobName, Arrays.asList(JobNames.jobGroupPublicApiSetters), JobType.OneShot, TaskQueue.Worker, logger);

        this.payload = payload;
        this.messageId = messageId;
    }
    public static @NonNull @Contract("_, _ -> new") JobApi create(@NonNull final String payload, @NonNull final String messageId) { return new PushOpenedJob(payload, messageId); }

    @Override
    @WorkerThread
    public @NonNull JobConfigApi initialize(@NonNull final JobHostSettings settings) { return TimeoutJobConfig.noTimeout(); }

    @Override
    @WorkerThread
    public void doPreAction(final @NonNull JobHostSettings settings) { }

    @Override
    public @NonNull JobResultApi<JobApi> doAction(@NonNull final JobHostSettings settings, @NonNull final JobAction action)
    {
        if(settings.profile.isConsentRestricted()) {
            logger.trace("Consent restricted, ignoring");
            return JobResult.complete();
        }

        // "{}" is treated like an empty payload, so a message whose campaign text is an empty JSON
        // object produces no event.
        if(StringUtil.isBlank(payload) || payload.equals("{}") || StringUtil.isBlank(messageId)) {
            logger.trace("Invalid or test push campaign, ignoring.");
            return JobResult.complete();
        }

        final JsonArrayApi cachedMessageIds = settings.profile.engagement().getPushMessageIdHistory();
        // IDs are added to this history only by doPostAction. A message opened twice is therefore
        // reported once, as long as its ID is still among the last five kept.
        if(cachedMessageIds.contains(messageId)) {
            logger.trace("Duplicate push message ID, ignoring. " + messageId);
            return JobResult.complete();
        }

        // Produces {"event_name":"Push Opened","event_data":{"payload":{...}}}, where the
        // innermost object holds the payload string under the same campaign key PushMessage reads.
        final JsonObjectApi kochavaObject = JsonObjectWrapper.createEmpty();
        kochavaObject.setString("kochava", payload);

        final JsonObjectApi payloadObject = JsonObjectWrapper.createEmpty();
        payloadObject.setJsonObject("payload", kochavaObject);

        final JsonObjectApi eventObject = JsonObjectWrapper.createEmpty();
        eventObject.setString("event_name", "Push Opened");
        eventObject.setJsonObject("event_data", payloadObject);

        return JobResult.completeWith(EventJob.create(eventObject));
    }

    @Override
    @WorkerThread
    public void doPostAction(
            final @NonNull JobHostSettings settings,
            final @Nullable JobApi jobResult,
            final boolean didComplete,
            final boolean didTimeout)
    {
        // With no event job to hand off, the history is left unchanged and nothing is queued.
        if(jobResult == null) {
            return;
        }

        final JsonArrayApi cachedMessageIds = settings.profile.engagement().getPushMessageIdHistory();
        cachedMessageIds.addString(messageId, true);

        // Entries are removed from the front until at most five remain. For example, six entries
        // after the add lose their first one.
        while(cachedMessageIds.length() > 5) {
            cachedMessageIds.remove(0);
        }
        settings.profile.engagement().setPushMessageIdHistory(cachedMessageIds);

        // The history is saved before the event job is queued.
        queueJob(jobResult);
    }

    @Override
    @WorkerThread
    public boolean isActionComplete(@NonNull final JobHostSettings settings) { return false; }
}
