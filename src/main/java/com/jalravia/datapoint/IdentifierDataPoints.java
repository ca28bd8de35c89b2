/*
 * Keeps identity-related values with the base class's put, which adds or removes keys in the
 * regular payload values. The custom device identifiers are held apart in their own field. On
 * retrieval the base class joins its stored values first. Only then are the custom ids whose keys
 * appear in the allow list copied into the identity payload as strings.
 */
package com.jalravia.datapoint;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.datapoint.internal.DataPointCollectionIdentifiersApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerApi;
import com.kochava.tracker.store.meta.referrer.internal.MetaReferrerApi;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerApi;

import java.util.List;

/**
 * Data points that identify the device: tracking limits, the app's custom ids (only those the init
 * response allows) and the store referrers.
 */
public final class IdentifierDataPoints extends DataPoints implements DataPointCollectionIdentifiersApi {
    /**
     * This object is replaced whole by setCustomDeviceIdentifiers and is read only during
     * retrieval, where the allow list filters it.
     */
    @NonNull public JsonObjectApi customDeviceIdentifiers = JsonObjectWrapper.createEmpty();

    @Override
    public void setAppLimitAdTracking(final boolean limitAdTracking) {
        // This value goes into the regular payload, not the identity part, because it uses put
        // rather than putIdentity.
        put("app_limit_tracking", limitAdTracking);
    }

    /** No device advertising-id source is gathered in this tree, so the device limit is never known set. */
    @Override
    public boolean isDeviceLimitAdTracking() {
        return false;
    }

    @Override
    public synchronized void setCustomDeviceIdentifiers(@NonNull final JsonObjectApi customDeviceIdentifiers) {
        // The new object replaces the old one rather than merging with it, so ids from an earlier
        // call are gone afterwards.
        this.customDeviceIdentifiers = customDeviceIdentifiers;
    }

    @Override
    public void setGoogleReferrer(@Nullable final GoogleReferrerApi referrer) {
        // A null referrer removes the key, so clearing a referrer also drops it from later
        // payloads. The other three referrer setters follow the same rule.
        put("install_referrer", referrer != null ? referrer.toJson() : null);
    }

    @Override
    public void setHuaweiReferrer(@Nullable final HuaweiReferrerApi referrer) {
        put("huawei_referrer", referrer != null ? referrer.toJson() : null);
    }

    @Override
    public void setSamsungReferrer(@Nullable final SamsungReferrerApi referrer) {
        put("samsung_referrer", referrer != null ? referrer.toJson() : null);
    }

    @Override
    public void setMetaReferrer(@Nullable final MetaReferrerApi referrer) {
        put("meta_referrer", referrer != null ? referrer.toJson() : null);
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
        // The base values are joined into both payloads before the filtered custom ids are added.
        super.retrieveDataPoints(context, payloadMetadata, patch, gatherAllowed, customIdAllowList, datapointDenyList,
                privacyProfileDatapointDenyList, identityLinkDenyList, outboundPayload, outboundIdentityPayload);
        // Example: with custom ids {a, b} and an allow list of [b], only b reaches the identity
        // payload. The value is read with an empty string as its fallback.
        for (final String key : customDeviceIdentifiers.keys()) {
            if (customIdAllowList.contains(key)) {
                outboundIdentityPayload.setString(key, customDeviceIdentifiers.getString(key, ""));
            }
        }
    }
}
