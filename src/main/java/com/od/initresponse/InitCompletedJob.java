/*
 * Tells an optional listener that init has completed, once an init response has been received. The
 * action does nothing and always reports completion; the work is in the post-action. On success,
 * the post-action builds an InitApi from the stored response, posts the listener call to the UI
 * thread and stamps completedTimeMillis. isActionComplete compares that stamp with the response's
 * received time, so the job counts as done only after it has run since the latest response.
 */
package com.od.initresponse;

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
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.init.CompletedInitListener;
import com.kochava.tracker.init.InitApi;
import com.kochava.tracker.init.internal.InitResponseApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.od.init.InitInfo;
import com.od.gd.TimeUtil;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

/**
 * Responsible for the timing and dispatching of a successful {@link InitResponseApi}
 */
public final class InitCompletedJob
    extends Job<Void>
{
    @NonNull
    public static final String jobName = JobNames.jobInitCompleted;

    /**
     * Zero until the first successful post-action, so for any positive received time
     * isActionComplete reads it as not yet completed.
     */
    public long completedTimeMillis = 0L;
    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);
    /**
     * May be null; dispatchCompletedInit returns early in that case, which is what lets
     * notifyListener call it without a check.
     */
    @Nullable
    @VisibleForTesting
    public final CompletedInitListener listener;

    public InitCompletedJob(@Nullable final CompletedInitListener listener)
    {
        // The init job's name is the only entry in the list handed to the base job, alongside a
        // persistent type and the IO queue.
        super(
            jobName,
            Arrays.asList(JobNames.jobInit),
            JobType.Persistent,
            TaskQueue.IO,
            logger);
        this.listener = listener;
    }

    /**
     * Notifies the listener that init completed successfully with the relevant API.
     * @param init The init API object to pass to the listener.
     */
    private void notifyListener(final InitApi init) {
        logger.trace("Notifying the init completed listener");
        listener.onCompletedInit(init);
    }

    @NonNull
    @Contract("_ -> new")
    public static JobApi create(@Nullable final CompletedInitListener listener) {
        return new InitCompletedJob(listener);
    }

    /**
     * Notifies the listener that init has completed successfully.
     * @param taskManager The task manager api for accessing the ui thread and extra tasks.
     * @param initResponse The init response object to pass to the listener.
     */
    public final void dispatchCompletedInit(final TaskManagerApi taskManager, final InitResponseApi initResponse) {
        if (listener == null) {
            return;
        }

        // Only the GDPR-applies flag from the response's intelligent consent settings is carried
        // into the InitApi.
        final InitApi init = InitInfo.build(initResponse.getPrivacy().getIntelligentConsent().isGdprApplies());
        // The InitApi is built on the calling thread and only the listener call is posted, so the
        // callback runs on the UI thread rather than in the job's worker thread.
        taskManager.runOnUiThread(() -> notifyListener(init));
    }

    @Override
    @WorkerThread
    public void doPreAction(@NonNull JobHostSettings settings)
    {
    }

    @NonNull
    @Override
    public JobResultApi<Void> doAction(@NonNull final JobHostSettings settings, @NonNull final JobAction action)
    {
        // The action itself does nothing and reports completion; dispatching happens in
        // doPostAction.
        return JobResult.complete();
    }

    @Override
    @WorkerThread
    public void doPostAction(
        @NonNull final JobHostSettings settings,
        @Nullable final Void responsePayload,
        final boolean wasSuccessful,
        final boolean wasDiscarded)
    {
        // A failed action leaves completedTimeMillis untouched, so isActionComplete keeps
        // returning false.
        if (!wasSuccessful) { // If action failed
            return;
        }

        dispatchCompletedInit(settings.instanceState.getTaskManager(), settings.profile.init().getResponse());
        // Stamped after posting the callback, even when there is no listener. For example, a
        // response received at 1000 and a stamp of 1500 make isActionComplete true, while a later
        // response received at 2000 makes it false again.
        completedTimeMillis = TimeUtil.nowMillis();
    }

    @NonNull
    @Override
    @WorkerThread
    public JobConfigApi initialize(@NonNull final JobHostSettings settings)
    {
        // The job is configured without a timeout.
        return TimeoutJobConfig.noTimeout();
    }

    @Override
    @WorkerThread
    public boolean isActionComplete(@NonNull final JobHostSettings settings)
    {
        final long startedTimeMillis = settings.profile.init().getReceivedTimeMillis();
        return completedTimeMillis > startedTimeMillis;
    }
}
