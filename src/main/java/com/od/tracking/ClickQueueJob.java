/*
 * Drains the profile's click queue as a persistent job on the IO task queue, handing each pass to
 * ClickQueueProcessor along with the current attempt number. initialize registers the job as a
 * listener on that queue, so every added click leads to updateAll, and the job reports its action
 * complete only while the queue is empty. doPreAction resets the attempt count to 1 at the start
 * of each action, and doAction raises it only when the processor says a network request was made.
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
public final class ClickQueueJob
        extends Job<Void>
        implements PayloadQueueChangedListener
{
    public static final @NonNull String NAME = JobNames.jobPayloadQueueClicks;
    public static final @NonNull ClassLoggerApi LOGGER = TrackerLog.instance().buildClassLogger("Tracker", NAME);

    /**
     * Attempt number handed to the processor for retry timing; for example, two passes that each
     * make a request move it from 1 to 3 before doPreAction sets it back to 1.
     */
    @VisibleForTesting
    public int attempt = 1;

    public ClickQueueJob()
    {
        // Registers under NAME with the standard deeplink job and the payload queue base group in
        // its name list, as a persistent job on the IO queue.
        super(NAME,
                Arrays.asList(
                        JobNames.jobProcessStandardDeeplink,
                        JobNames.jobGroupPayloadQueueBase
                ),
                JobType.Persistent,
                TaskQueue.IO,
                LOGGER);
    }

    public static @NonNull @Contract(" -> new") JobApi create()
    {
        return new ClickQueueJob();
    }

    @Override
    public @WorkerThread void onPayloadQueueChanged(final @NonNull PayloadQueueApi payloadQueue, final @NonNull StorageQueueChangedAction changedAction)
    {
        // Only additions lead to updateAll; a removal does nothing here, since completion is read
        // from the queue length in isActionComplete.
        switch (changedAction) {
            case Add:
                updateAll();
                break;

            case Remove:
                break;
        }
    }

    @Override
    public @NonNull @WorkerThread JobResultApi<Void> doAction(final @NonNull JobHostSettings jobHostSettings, final @NonNull JobAction action)
    {
        // result.first tells whether a network request was attempted, and result.second is the job
        // result returned below.
        final Pair<Boolean, JobResultApi<Void>> result = ClickQueueProcessor.process(LOGGER, attempt, jobHostSettings, jobHostSettings.profile.clickQueue());

        // If we attempted a network request, increase counting attempts.
        if (result.first) {
            attempt++;
        }

        return result.second;
    }

    @Override
    public @WorkerThread void doPreAction(final @NonNull JobHostSettings jobHostSettings)
    {
        // When we start the action, reset the attempt count for the requests.
        attempt = 1;
    }

    @Override
    public @WorkerThread void doPostAction(final @NonNull JobHostSettings jobHostSettings, final @Nullable Void aVoid, final boolean wasSuccessful, final boolean isTermination) { }

    @Override
    public @NonNull @WorkerThread JobConfigApi initialize(final @NonNull JobHostSettings jobHostSettings)
    {
        jobHostSettings.profile.clickQueue().addQueueChangedListener(this);

        return TimeoutJobConfig.noTimeout();
    }

    @Override
    public @WorkerThread boolean isActionComplete(final @NonNull JobHostSettings jobHostSettings)
    {
        // Any queued click, even a single one, keeps the action incomplete.
        return jobHostSettings.profile.clickQueue().length() == 0;
    }
}
