/*
 * Supplies the one-shot job that fetches this install's attribution once the install post is
 * ready. The job first looks in the install profile for a stored answer. Otherwise it sends a
 * GetAttribution payload and, after a failed send, waits by the init response's retry waterfall
 * before trying again. Any result is saved into the install profile before the listener is called
 * on the UI thread.
 */
package com.od.attribution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalravia.attribution.AttributionData;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.network.internal.NetworkResponseApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.attribution.internal.InstallAttributionResponseApi;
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
 * Builds the job that asks the attribution service for this install's attribution.
 */
public final class JobFactory {
    /**
     * Static factory only; no instances.
     */
    private JobFactory() {
    }

    @NonNull
    public static JobApi create(@NonNull final RetrievedInstallAttributionListener listener) {
        // Each call builds a new job with its own attempt counter and listener.
        return new RetrieveInstallAttributionJob(listener);
    }

    /**
     * Once the install is sent, sends a GetAttribution payload (retrying after the init response's waits),
     * keeps the answer in the install profile and tells the listener. A stored answer is given at once.
     */
    public static final class RetrieveInstallAttributionJob extends Job<InstallAttributionResponseApi> {
        @NonNull public static final String jobName = JobNames.jobRetrieveInstallAttribution;
        public static final ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Tracker", jobName);

        @NonNull public final RetrievedInstallAttributionListener listener;
        /**
         * 1-based count of send tries in the current run; it picks the retry delay and is passed
         * to transmit.
         */
        public int attempt = 1;

        public RetrieveInstallAttributionJob(@NonNull final RetrievedInstallAttributionListener listener) {
            // Waits on the post-install-ready dependency, runs once, and does its network work on
            // the IO queue.
            super(jobName, Arrays.asList(JobNames.dependencyPostInstallReady), JobType.OneShot, TaskQueue.IO, logger);
            this.listener = listener;
        }

        @NonNull
        @Override
        public JobConfigApi initialize(@NonNull final JobHostSettings settings) {
            // No timeout, so the job may keep retrying for as long as sends fail.
            return TimeoutJobConfig.noTimeout();
        }

        @Override
        public void doPreAction(@NonNull final JobHostSettings settings) {
            // Resets the counter so each run starts again from the first waterfall delay.
            attempt = 1;
        }

        @NonNull
        @Override
        public JobResultApi<InstallAttributionResponseApi> doAction(@NonNull final JobHostSettings settings,
                                                                    @NonNull final JobAction action) {
            final InstallAttributionResponseApi stored = settings.profile.install().getAttribution();
            // The job also completes when the data point manager disallows the payload; the stored
            // answer, possibly not yet retrieved, is then handed on unchanged.
            if (stored.isRetrieved() || !settings.dataPointManager.isPayloadAllowed(PayloadType.GetAttribution)) {
                return JobResult.completeWith(stored);
            }
            final PayloadApi payload = PayloadFactory.create(PayloadType.GetAttribution, settings.instanceState.getStartTimeMillis(),
                    settings.profile.main().getStartCount(), System.currentTimeMillis(), settings.sessionManager.getUptimeMillis(),
                    settings.sessionManager.isStateActive(), settings.sessionManager.getStateActiveCount());
            payload.fill(settings.instanceState.getContext(), settings.dataPointManager);
            final long[] waterfall = settings.profile.init().getResponse().getNetworking().getRetryWaterfallMillisAsArray();
            final NetworkResponseApi response = payload.transmit(settings.instanceState.getContext(), attempt, waterfall);
            if (!response.isSuccess()) {
                // The index is attempt−1, capped at the last entry. With waterfall [5000, 15000,
                // 60000], attempts 1, 2, 3 and 4 wait 5000, 15000, 60000 and 60000 ms. With an
                // empty waterfall the wait grows by a second per try, so attempt 3 waits 3000 ms.
                final long delay = waterfall.length > 0 ? waterfall[Math.max(0, Math.min(attempt, waterfall.length) - 1)] : attempt * 1000L;
                attempt++;
                logger.trace("Attribution request failed, retrying in " + delay + " ms");
                return JobResult.goDelay(delay);
            }
            final JsonObjectApi data = response.getData().asJsonObject();
            // first_install defaults to false when the response lacks it; the full response object
            // is passed in with it.
            return JobResult.completeWith(new AttributionData(true, data.getBoolean("first_install", false), data));
        }

        @Override
        public void doPostAction(@NonNull final JobHostSettings settings, @Nullable final InstallAttributionResponseApi result,
                                 final boolean success, final boolean timedOut) {
            if (result == null) {
                // A null result leaves nothing to store or report.
                return;
            }
            // Stored first, so the profile already holds the answer when the listener sees it; a
            // stored answer from the early return is written back unchanged.
            settings.profile.install().setAttribution(result);
            // The listener runs on the UI thread, whichever queue the job ran on.
            settings.instanceState.getTaskManager().runOnUiThread(() -> listener.onRetrievedInstallAttribution(result.getResult()));
        }

        @Override
        public boolean isActionComplete(@NonNull final JobHostSettings settings) {
            // Never reports itself done up front, leaving doAction to decide through its own check
            // of the stored answer.
            return false;
        }
    }
}
