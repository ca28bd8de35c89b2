/*
 * Builds one event payload from a JSON event holding event_name and event_data, then queues it.
 * doAction first checks that event payloads and this event name are allowed. It then merges the
 * profile's default event parameters with the caller's data and stamps the payload with the
 * instance start time, the start count and the current time. It returns the payload as the job
 * result, and doPostAction adds any non-null result to the profile's event queue. The job is
 * one-shot, runs on the worker queue and has no timeout.
 */
package com.od.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.json.internal.JsonObjectApi;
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

import java.util.Arrays;

/**
 * One-shot job that turns an event ({"event_name", "event_data"}) into an event payload, with the app's
 * default event parameters added, and puts it on the event queue.
 */
public final class EventJob extends Job<PayloadApi> {
    @NonNull public static final String jobName = JobNames.jobBuildEvent;
    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);

    @NonNull public final JsonObjectApi event;

    public EventJob(@NonNull final JsonObjectApi event) {
        super(jobName, Arrays.asList(JobNames.jobGroupPublicApiSetters), JobType.OneShot, TaskQueue.Worker, logger);
        this.event = event;
    }

    @NonNull
    public static JobApi create(@NonNull final JsonObjectApi event) {
        return new EventJob(event);
    }

    @NonNull
    @Override
    public JobConfigApi initialize(@NonNull final JobHostSettings settings) {
        return TimeoutJobConfig.noTimeout();
    }

    @Override
    public void doPreAction(@NonNull final JobHostSettings settings) {
    }

    @NonNull
    @Override
    public JobResultApi<PayloadApi> doAction(@NonNull final JobHostSettings settings, @NonNull final JobAction action) {
        // A missing name becomes the empty string, which still has to pass the name check below.
        final String eventName = event.getString("event_name", "");
        if (!settings.dataPointManager.isPayloadAllowed(PayloadType.Event) || !settings.dataPointManager.isEventNameAllowed(eventName)) {
            logger.trace("Event " + eventName + " not allowed, dropping");
            // Completing with no result hands doPostAction a null payload, so a dropped event
            // never reaches the queue.
            return JobResult.complete();
        }
        // The defaults are copied so that joining the caller's event_data changes only this
        // payload and not the profile's stored parameters.
        final JsonObjectApi eventData = settings.profile.event().getDefaultParameters().copy();
        eventData.join(event.getJsonObject("event_data", true));
        final PayloadFactory.Payload payload = new PayloadFactory.Payload(PayloadType.Event,
                settings.instanceState.getStartTimeMillis(), settings.profile.main().getStartCount(), System.currentTimeMillis(), null);
        payload.data.setString("event_name", eventName);
        payload.data.setJsonObject("event_data", eventData);
        // fill runs after event_name and event_data are set, adding the remaining data from the
        // context and the data point manager.
        payload.fill(settings.instanceState.getContext(), settings.dataPointManager);
        return JobResult.completeWith(payload);
    }

    @Override
    public void doPostAction(@NonNull final JobHostSettings settings, @Nullable final PayloadApi payload, final boolean success,
                             final boolean timedOut) {
        if (payload != null) {
            settings.profile.eventQueue().add(payload);
        }
    }

    @Override
    public boolean isActionComplete(@NonNull final JobHostSettings settings) {
        // Always false, so the host is never told this job's action is already done.
        return false;
    }
}
