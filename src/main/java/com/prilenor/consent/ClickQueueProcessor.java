package com.prilenor.consent;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.network.internal.NetworkResponseApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.payload.internal.PayloadQueueApi;
import com.od.job.JobResult;
import com.od.jobhost.JobHostSettings;

/**
 * Sends the payload at the head of a queue for the queue-draining jobs.
 */
public final class ClickQueueProcessor {
    private ClickQueueProcessor() {
    }

    /**
     * Sends the head of queue once. Returns whether the attempt failed (so the caller counts it) and the job
     * result: on success the payload is removed and the job goes on while the queue has more; on failure it
     * stays and is retried after the init response's retry waterfall wait for this attempt.
     */
    @NonNull
    public static Pair<Boolean, JobResultApi<Void>> process(@NonNull final ClassLoggerApi logger, final int attempt,
                                                            @NonNull final JobHostSettings host,
                                                            @NonNull final PayloadQueueApi queue) {
        final PayloadApi payload = queue.get();
        if (payload == null) {
            return new Pair<>(false, JobResult.complete());
        }
        final long[] waterfall = host.profile.init().getResponse().getNetworking().getRetryWaterfallMillisAsArray();
        final NetworkResponseApi response = payload.transmit(host.instanceState.getContext(), attempt, waterfall);
        if (!response.isSuccess()) {
            final long delay = waterfall.length > 0 ? waterfall[Math.max(0, Math.min(attempt, waterfall.length) - 1)] : attempt * 1000L;
            logger.trace("Payload send failed, retrying in " + delay + " ms");
            return new Pair<>(true, JobResult.goDelay(delay));
        }
        queue.remove();
        return new Pair<>(false, queue.length() > 0 ? JobResult.goDelay(0) : JobResult.complete());
    }
}
