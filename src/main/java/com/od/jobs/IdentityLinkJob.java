/*
 * Drains the profile's identity link queue as a persistent job in the payload-queue base group,
 * running on the IO task queue. initialize registers the job as a listener on that queue and
 * returns a no-timeout config, and every later Add to the queue calls updateAll so the job is
 * picked up again. Each run starts with doPreAction resetting actionCount to 1. doAction then
 * hands the count, the settings and the queue to ClickQueueProcessor.process, raising the count
 * when the returned flag is true. The action counts as complete once the queue is empty.
 */
package com.od.jobs;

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

/**
 * A {@link JobApi} that is responsible for sending all {@link com.od.jobhost.JobNames#jobPayloadQueueIdentityLinks}
 * items.
 *
 */
@AnyThread
public final class IdentityLinkJob
        extends Job<Void>
        implements PayloadQueueChangedListener
{
    public static final @NonNull String name = JobNames.jobPayloadQueueIdentityLinks;
    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", name);

    /**
     * Shared between doPreAction and doAction: it starts each run at 1 and goes up by one after
     * each doAction whose processor flag is true.
     */
    @VisibleForTesting
    public int actionCount = 1;

    public IdentityLinkJob()
    {
        super(name,
                Arrays.asList(JobNames.jobGroupPayloadQueueBase),
                JobType.Persistent,
                TaskQueue.IO,
                logger);
    }

    /**
     * Creates a {@link JobApi} with persistent behavior.
     *
     * @return A {@link JobApi}.
     */
    @NonNull
    @Contract("-> new")
    public static JobApi create()
    {
        return new IdentityLinkJob();
    }

    @WorkerThread
    @Override
    public void onPayloadQueueChanged(@NonNull final PayloadQueueApi queue,
                                      @NonNull final StorageQueueChangedAction action)
    {
        // Only additions matter here; every other change action returns without rescheduling.
        if (action != StorageQueueChangedAction.Add) {
            return;
        }
        // Requeue if an item was added.
        updateAll();
    }

    /**
     * Described in {@link JobApi#doPreAction(JobHostSettings)}
     *
     * {@inheritDoc}
     */
    @WorkerThread
    @Override
    public void doPreAction(@NonNull final JobHostSettings parameters)
    {
        actionCount = 1;
    }

    /**
     * Described in {@link JobApi#doAction(JobHostSettings, JobAction)}
     *
     * {@inheritDoc}
     */
    @NonNull
    @WorkerThread
    @Override
    public JobResultApi<Void> doAction(@NonNull final JobHostSettings parameters,
                                       @NonNull final JobAction action)
    {
        // The processor gets the current count and the identity link queue and returns a flag plus
        // the job result, which this method passes back unchanged.
        final Pair<Boolean, JobResultApi<Void>> pair = ClickQueueProcessor.process(
                logger,
                actionCount,
                parameters,
                parameters.profile.identityLinkQueue());
        // Example: with the count at 1 and a true flag, the next doAction in the same run passes
        // 2; with a false flag it passes 1 again.
        if (pair.first) {
            actionCount++;
        }

        return pair.second;
    }

    /**
     * Described in {@link JobApi#isActionComplete(JobHostSettings)}
     *
     * {@inheritDoc}
     */
    @WorkerThread
    @Override
    public boolean isActionComplete(@NonNull final JobHostSettings parameters)
    {
        // The queue length is the only test: zero items completes the action, and any remaining
        // item leaves it incomplete.
        return parameters.profile.identityLinkQueue().length() == 0;
    }

    /**
     * Described in {@link JobApi#initialize(JobHostSettings)}
     *
     * {@inheritDoc}
     */
    @NonNull
    @WorkerThread
    @Override
    public JobConfigApi initialize(@NonNull final JobHostSettings parameters)
    {
        // Always observe changes.
        parameters.profile.identityLinkQueue().addQueueChangedListener(this);

        return TimeoutJobConfig.noTimeout();
    }

    /**
     * No clean up is required for this action.
     */
    @WorkerThread
    @Override
    public void doPostAction(@NonNull final JobHostSettings parameters,
                             @Nullable final Void result,
                             final boolean isTimedOut,
                             final boolean isInterrupted)
    {
    }
}
