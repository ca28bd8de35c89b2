/*
 * Persistent IO job that drains the profile's token queue in numbered batches. initialize
 * registers the job as a listener on that queue, and each later addition calls updateAll to wake
 * it again. Before each run, doPreAction resets the batch counter to 1. doAction passes the
 * counter and the queue to ClickQueueProcessor.process and advances the counter when the first
 * element of the returned pair is true. isActionComplete reports done once the queue is empty.
 */
package com.od.push;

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
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.payload.internal.PayloadQueueApi;
import com.kochava.tracker.payload.internal.PayloadQueueChangedListener;
import com.od.job.TimeoutJobConfig;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.log.TrackerLog;
import com.prilenor.consent.ClickQueueProcessor;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PayloadFlushJob
    extends Job<Void>
    implements PayloadQueueChangedListener
{
    public static final @NonNull String jobName = JobNames.jobPayloadQueueTokens;
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);

    /**
     * Batch number handed to the processor. It restarts at 1 for each run and grows by one for
     * each call whose result pair reports true, so successive calls in one run see 1, 2, 3 and so
     * on.
     */
    public @VisibleForTesting int batchCount = 1;

    public PayloadFlushJob() { super(jobName, Arrays.asList(JobNames.jobGroupPayloadQueueBase), JobType.Persistent, TaskQueue.IO, logger); }
    public static @NonNull @Contract("-> new") JobApi create() { return new PayloadFlushJob(); }

    @Override
    @WorkerThread
    public @NonNull JobConfigApi initialize(@NonNull final JobHostSettings settings)
    {
        // Listens for changes to the token queue.
        settings.profile.tokenQueue().addQueueChangedListener(this);
        return TimeoutJobConfig.noTimeout();
    }

    @Override
    @WorkerThread
    public void doPreAction(final @NonNull JobHostSettings settings) { batchCount = 1; }

    @Override
    @WorkerThread
    public @NonNull JobResultApi<Void> doAction(@NonNull final JobHostSettings settings, @NonNull final JobAction action)
    {
        // bool, Result
        final Pair<Boolean, JobResultApi<Void>> result = ClickQueueProcessor.process(
                logger, batchCount, settings, settings.profile.tokenQueue());

        // The pair's first value only decides whether the next call gets the next batch number.
        // Its second value is returned unchanged as this action's result.
        if(result.first) {
            batchCount++;
        }
        return result.second;
    }

    @Override
    @WorkerThread
    public void doPostAction(
            final @NonNull JobHostSettings settings,
            final @Nullable Void jobResult,
            final boolean didComplete,
            final boolean didTimeout) { }

    @Override
    @WorkerThread
    public boolean isActionComplete(final @NonNull JobHostSettings settings)
    {
        // Completion depends only on the queue length, not on what the processor returned. Items
        // still in the queue mean the job is not complete.
        return settings.profile.tokenQueue().length() == 0;
    }

    @Override
    @WorkerThread
    public void onPayloadQueueChanged(@NonNull final PayloadQueueApi payloadQueue, @NonNull final StorageQueueChangedAction action)
    {
        // Only additions restart the job.
        if(action == StorageQueueChangedAction.Add) {
            updateAll();
        }
    }
}
