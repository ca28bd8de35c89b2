package com.prilenor.job;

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
 * A persistent job that processes the session payload queue and is updated whenever a payload is added to it.
 */
@AnyThread
public final class PayloadSendJob extends Job<Void> implements PayloadQueueChangedListener {
    @NonNull
    public static final String jobName = JobNames.jobPayloadQueueSessions;
    public static final ClassLoggerApi logger = TrackerLog.get().buildClassLogger("Tracker", jobName);

    /**
     * This starts at 1 to match the reset in doPreAction.
     */
    @VisibleForTesting
    public int attempts = 1;

    /**
     * Creates a payload send job
     *
     * @return The payload send job
     */
    @NonNull
    @Contract("-> new")
    public static JobApi create() {
        return new PayloadSendJob();
    }

    /**
     * Creates the job with its four dependencies, running persistently on the IO queue.
     */
    public PayloadSendJob() {
        super(jobName,
                Arrays.asList(
                        JobNames.dependencyClickTrackingWait,
                        JobNames.dependencyIdentityLinkTrackingWait,
                        JobNames.jobPayloadQueueClicks,
                        JobNames.jobGroupPayloadQueueBase
                ), JobType.Persistent, TaskQueue.IO, logger);
    }

    /**
     * Called when the session queue changes; only additions trigger an update.
     *
     * @param queue  The queue reporting the change
     * @param action What happened to the queue to trigger the change
     */
    @WorkerThread
    @Override
    public void onPayloadQueueChanged(@NonNull final PayloadQueueApi queue, @NonNull final StorageQueueChangedAction action) {
        // Only additions wake the job. Removals and other changes to the session queue are
        // ignored.
        if (action != StorageQueueChangedAction.Add) {
            return;
        }

        updateAll();
    }

    /**
     * Processes the session queue and counts the attempt when the processor asks for it.
     *
     * @param host       The host
     * @param jobAction  The action
     */
    @NonNull
    @WorkerThread
    @Override
    public JobResultApi<Void> doAction(@NonNull final JobHostSettings host, @NonNull final JobAction jobAction) {
        // The processor receives the current attempt count, and its first value says whether this
        // pass counts as an attempt. Only then does the counter grow, so a run that took three
        // counted passes ends with attempts at 4.
        final Pair<Boolean, JobResultApi<Void>> result = ClickQueueProcessor.process(logger, attempts, host, host.profile.sessionQueue());
        if (result.first) {
            attempts += 1;
        }
        return result.second;
    }

    /**
     * Resets the attempt counter before the action runs.
     *
     * @param host       The host
     */
    @WorkerThread
    @Override
    public void doPreAction(@NonNull final JobHostSettings host) {
        // Each run starts counting from 1 again, so attempts never carry over from an earlier run
        // of this persistent job.
        attempts = 1;
    }

    /**
     * Registers for session queue changes and returns the job config.
     *
     * @param host       The host
     */
    @NonNull
    @WorkerThread
    @Override
    public JobConfigApi initialize(@NonNull final JobHostSettings host) {
        // After this registration, every addition to the session queue reaches
        // onPayloadQueueChanged and triggers updateAll.
        host.profile.sessionQueue().addQueueChangedListener(this);

        // There is no timeout, so a run ends only when isActionComplete reports an empty queue.
        return TimeoutJobConfig.noTimeout();
    }

    /**
     * @param host       The host
     * @return true once the session queue is empty
     */
    @WorkerThread
    @Override
    public boolean isActionComplete(@NonNull final JobHostSettings host) {
        // Completion depends only on the session queue being empty, not on the last result. A
        // queue with any payload left keeps the action incomplete.
        return host.profile.sessionQueue().length() == 0;
    }

    /**
     * @param host       The host
     * @param result     The last result
     * @param isComplete Whether the instance is complete
     * @param isTimeout  Whether the instance completed due to a timeout
     */
    @WorkerThread
    @Override
    public void doPostAction(@NonNull final JobHostSettings host, @Nullable Void result, final boolean isComplete, final boolean isTimeout) {
    }
}
