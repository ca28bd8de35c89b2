/*
 * Drains the profile's update queue as a persistent job on the IO task queue. initialize registers
 * the job as a listener on that queue, and onPayloadQueueChanged calls updateAll only for
 * additions, so new payloads bring the job back. Each doAction passes the queue and the current
 * attempt number to ClickQueueProcessor.process and returns the result it gives. isActionComplete
 * reports done once the queue is empty.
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
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.job.TimeoutJobConfig;
import com.od.log.TrackerLog;
import com.prilenor.consent.ClickQueueProcessor;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PayloadSendJob
        extends Job<Void>
        implements PayloadQueueChangedListener {
    @NonNull
    public static final String jobName = JobNames.jobPayloadQueueUpdates;

    public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", PayloadSendJob.jobName);

    /**
     * Attempt number passed to the processor. It starts at 1, is reset to 1 in doPreAction and
     * rises by one each time the processor's first result is true.
     */
    @VisibleForTesting
    public int attemptCount = 1;


    @NonNull
    @Contract("-> new")
    public static JobApi create() {
        return new PayloadSendJob();
    }

    public PayloadSendJob() {
        // Persistent rather than one-shot, in the payload queue base group, and run on the IO task
        // queue.
        super(jobName, Arrays.asList(new String[]{JobNames.jobGroupPayloadQueueBase}), JobType.Persistent, TaskQueue.IO, logger);
    }

    @WorkerThread
    @Override
    public void doPreAction(@NonNull JobHostSettings hostSettings) {
        attemptCount = 1;
    }

    @WorkerThread
    @Override
    public @NonNull
    JobResultApi<Void> doAction(@NonNull JobHostSettings hostSettings, @NonNull JobAction action) {
        // The pair's first value decides whether this counted as an attempt, and its second is the
        // job result. For example, attempt 1 with first true makes the next call pass 2.
        final Pair<Boolean, JobResultApi<Void>> result = ClickQueueProcessor.process(logger, attemptCount, hostSettings, hostSettings.profile.updateQueue());

        if (result.first) {
            attemptCount++;
        }

        return result.second;
    }

    @WorkerThread
    @Override
    public void doPostAction(@NonNull JobHostSettings hostSettings, @Nullable Void jobValue, boolean finishedWithoutInterruption, boolean markedCompleted) {

    }

    @WorkerThread
    @Override
    public @NonNull
    JobConfigApi initialize(@NonNull JobHostSettings hostSettings) {
        hostSettings.profile.updateQueue().addQueueChangedListener(this);

        return TimeoutJobConfig.noTimeout();
    }

    @WorkerThread
    @Override
    public boolean isActionComplete(@NonNull JobHostSettings hostSettings) {
        // A queue of length zero counts as complete; any other length leaves the action pending.
        return hostSettings.profile.updateQueue().length() == 0;
    }

    @WorkerThread
    @Override
    public void onPayloadQueueChanged(@NonNull PayloadQueueApi queue, @NonNull StorageQueueChangedAction action) {
        // Only additions to the queue wake the job up again.
        if (action != StorageQueueChangedAction.Add) {
            return;
        }
        updateAll();
    }
}
