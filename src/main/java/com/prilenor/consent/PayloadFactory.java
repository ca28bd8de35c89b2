/*
 * Creates tracker payloads and sends them. Every payload starts with its start and creation times
 * in whole seconds and a launch count; the second factory also adds uptime and foreground state.
 * fill then has the data point manager write into data and identity, and adds SDK timing and, when
 * enabled, consent. transmit builds the request from those objects and passes a validator that
 * picks each retry's wait from the retry waterfall.
 */
package com.prilenor.consent;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonElementWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.network.internal.NetworkRequestApi;
import com.kochava.core.network.internal.NetworkResponseApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.payload.internal.PayloadConsentApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.network.TransmitRequest;
import com.od.network.ValidateResult;

/**
 * Builds the payloads the tracker sends. A payload with its own URL (a click) is a GET of that URL; the
 * others POST {"action": type, "data": data points} to their type's URL.
 */
public final class PayloadFactory {
    private PayloadFactory() {
    }

    @NonNull
    public static PayloadApi create(@NonNull final PayloadType type, final long startTimeMillis, final long startCount,
                                    final long creationTimeMillis, @NonNull final Uri url) {
        return new Payload(type, startTimeMillis, startCount, creationTimeMillis, url);
    }

    @NonNull
    public static PayloadApi create(@NonNull final PayloadType type, final long startTimeMillis, final long startCount,
                                    final long creationTimeMillis, final long uptimeMillis, final boolean stateActive,
                                    final int stateActiveCount) {
        final Payload payload = new Payload(type, startTimeMillis, startCount, creationTimeMillis, null);
        // Uptime is stored in seconds with a fraction: 90500 ms becomes 90.5.
        payload.data.setDouble("uptime", uptimeMillis / 1000.0);
        payload.data.setString("state", stateActive ? "active" : "background");
        payload.data.setInt("state_active_count", stateActiveCount);
        return payload;
    }

    /** One payload: its type, when it was made, and the data points filled in. */
    public static final class Payload implements PayloadApi, PayloadMetadataApi {
        @NonNull public final PayloadType type;
        @Nullable public final Uri url;
        /**
         * data holds the timing fields set in the constructor plus what fill adds; in a POST it
         * becomes the "data" member of the body.
         */
        @NonNull public final JsonObjectApi data = JsonObjectWrapper.createEmpty();
        /**
         * identity is empty until fill; in a POST its fields form the top level of the body, next
         * to action and data.
         */
        @NonNull public final JsonObjectApi identity = JsonObjectWrapper.createEmpty();

        public Payload(@NonNull final PayloadType type, final long startTimeMillis, final long startCount,
                       final long creationTimeMillis, @Nullable final Uri url) {
            this.type = type;
            this.url = url;
            // Integer division drops the milliseconds: 12345678 ms is stored as 12345.
            data.setLong("starttime", startTimeMillis / 1000);
            data.setLong("launch_count", startCount);
            data.setLong("usertime", creationTimeMillis / 1000);
        }

        @NonNull
        @Override
        public PayloadType getPayloadType() {
            return type;
        }

        /**
         * fill and transmit are both synchronized on the payload, so a fill can't change data or
         * identity while transmit is putting them into a request body.
         */
        @Override
        public synchronized void fill(@NonNull final Context context, @NonNull final DataPointManagerApi dataPointManager) {
            dataPointManager.fillPayload(context, this, true, data, identity);
            data.setString("sdk_timing", dataPointManager.getSdkTiming());
            final PayloadConsentApi consent = dataPointManager.getPayloadConsent();
            // A consent block is written only when the manager reports consent enabled and also
            // has a consent object; otherwise no consent key is set here.
            if (dataPointManager.isConsentEnabled() && consent != null) {
                data.setJsonObject("consent", consent.buildForPayload());
            }
        }

        /** Sends it; a failed call may be retried after the waterfall's wait for this attempt. */
        @NonNull
        @Override
        public synchronized NetworkResponseApi transmit(@NonNull final Context context, final int attempt,
                                                        @NonNull final long[] retryWaterfallMillis) {
            final NetworkRequestApi request;
            if (url != null) {
                request = TransmitRequest.create(context, url);
            } else {
                // The action and data keys are set on the result of identity.copy(), not on
                // identity.
                final JsonObjectApi body = identity.copy();
                // action is the Java name of the PayloadType constant.
                body.setString("action", type.name());
                body.setJsonObject("data", data);
                request = TransmitRequest.createWithJson(context, type.getUrl(), JsonElementWrapper.ofJsonObject(body));
            }
            // The validator runs for each attempt: a successful call ends the request, and a
            // failed one is retried after the wait it returns.
            return request.transmit(attempt, (attemptNumber, isCallSuccess, response) -> {
                if (isCallSuccess) {
                    return ValidateResult.createSuccess();
                }
                // An empty waterfall has no wait to pick from, so the request's default retry
                // result is returned.
                if (retryWaterfallMillis.length == 0) {
                    return ValidateResult.createRetryDefault();
                }
                // The index is the attempt number less one, clamped to the array: with waits
                // [1000, 5000, 30000], attempt 1 waits 1000, attempt 2 waits 5000, attempt 7 stays
                // on the last, 30000, and attempt 0 or below uses index 0.
                return ValidateResult.createRetryAfter(
                        retryWaterfallMillis[Math.max(0, Math.min(attemptNumber, retryWaterfallMillis.length) - 1)]);
            });
        }
    }
}
