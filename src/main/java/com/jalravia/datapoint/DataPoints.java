package com.jalravia.datapoint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonElementWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.datapoint.internal.DataPointCollectionApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;

import java.util.List;

/**
 * Base of the data point collections: values set on it are written into every payload it fills, those
 * marked identity into the identity part. The manager removes denied keys afterwards.
 */
abstract class DataPoints implements DataPointCollectionApi {
    private final JsonObjectApi values = JsonObjectWrapper.createEmpty();
    private final JsonObjectApi identityValues = JsonObjectWrapper.createEmpty();

    /** Sets (or with null, removes) a payload value. */
    final synchronized void put(@NonNull final String key, @Nullable final Object value) {
        put(values, key, value);
    }

    /** Sets (or with null, removes) an identity value. */
    final synchronized void putIdentity(@NonNull final String key, @Nullable final Object value) {
        put(identityValues, key, value);
    }

    private static void put(final JsonObjectApi target, final String key, @Nullable final Object value) {
        if (value == null) {
            target.remove(key);
        } else {
            target.setJsonElement(key, JsonElementWrapper.fromObject(value));
        }
    }

    @Override
    public synchronized void retrieveDataPoints(@NonNull final Context context, @NonNull final PayloadMetadataApi payloadMetadata,
                                                final boolean patch, final boolean gatherAllowed,
                                                @NonNull final List<String> customIdAllowList,
                                                @NonNull final List<String> datapointDenyList,
                                                @NonNull final List<String> privacyProfileDatapointDenyList,
                                                @NonNull final List<String> identityLinkDenyList,
                                                @NonNull final JsonObjectApi outboundPayload,
                                                @NonNull final JsonObjectApi outboundIdentityPayload) {
        outboundPayload.join(values);
        outboundIdentityPayload.join(identityValues);
    }
}
