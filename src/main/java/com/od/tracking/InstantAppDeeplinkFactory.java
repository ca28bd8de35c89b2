/*
 * Packs an app GUID, a path and a time in seconds into one JSON object and returns it as an
 * InstantAppDeeplinkApi.
 */
package com.od.tracking;

import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplinkApi;

/**
 * Builds the deeplink an instant app was opened with, kept for the full app's install.
 */
public final class InstantAppDeeplinkFactory {
    private InstantAppDeeplinkFactory() {
    }

    @NonNull
    public static InstantAppDeeplinkApi create(@NonNull final String appGuid, @NonNull final String path,
                                               final long timeSeconds) {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        json.setString("app_guid", appGuid);
        json.setString("path", path);
        json.setLong("time", timeSeconds);
        // The lambda captures json, built once above; the interface's single abstract method
        // returns json.copy() on each call, not json itself.
        return () -> json.copy();
    }
}
