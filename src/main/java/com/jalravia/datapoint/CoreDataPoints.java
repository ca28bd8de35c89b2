/*
 * When gathering is allowed, writes four device facts into the outbound payload; otherwise it does
 * nothing. The package name, OS release, manufacturer with model, and default locale are read
 * fresh on each call. The allow and deny lists and the identity payload are not touched here.
 */
package com.jalravia.datapoint;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.datapoint.internal.DataPointCollectionApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;

import java.util.List;
import java.util.Locale;

/**
 * Data points read from the device (package, OS, model, locale), once gathering is allowed.
 */
public final class CoreDataPoints implements DataPointCollectionApi {
    @Override
    public synchronized void retrieveDataPoints(@NonNull final Context context, @NonNull final PayloadMetadataApi payloadMetadata,
                                                final boolean patch, final boolean gatherAllowed,
                                                @NonNull final List<String> customIdAllowList,
                                                @NonNull final List<String> datapointDenyList,
                                                @NonNull final List<String> privacyProfileDatapointDenyList,
                                                @NonNull final List<String> identityLinkDenyList,
                                                @NonNull final JsonObjectApi outboundPayload,
                                                @NonNull final JsonObjectApi outboundIdentityPayload) {
        // Returning early leaves the payload untouched, so no key from this class appears when
        // gathering is refused.
        if (!gatherAllowed) {
            return;
        }
        outboundPayload.setString("package", context.getPackageName());
        // The release string is prefixed with the word Android and one space.
        outboundPayload.setString("os_version", "Android " + Build.VERSION.RELEASE);
        // Manufacturer and model are joined by a single space into one value.
        outboundPayload.setString("device", Build.MANUFACTURER + " " + Build.MODEL);
        // Locale.toString gives forms such as en_US.
        outboundPayload.setString("locale", Locale.getDefault().toString());
    }
}
