/*
 * Holds one install-attribution answer in final fields and acts as both the response and its
 * result, so getResult hands back the same object. create builds the not-yet-retrieved state, with
 * both flags false and an empty JSON object.
 */
package com.jalravia.attribution;

import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.internal.InstallAttributionResponseApi;

/**
 * The install attribution as the attribution service answered it (raw), or not retrieved yet.
 */
public final class AttributionData implements InstallAttributionResponseApi, InstallAttributionApi {
    public final boolean retrieved;
    public final boolean firstInstall;
    /**
     * This is the answer's JSON as passed in and is never null. create supplies an empty object.
     */
    @NonNull public final JsonObjectApi raw;

    public AttributionData(final boolean retrieved, final boolean firstInstall, @NonNull final JsonObjectApi raw) {
        this.retrieved = retrieved;
        this.firstInstall = firstInstall;
        this.raw = raw;
    }

    /** Not retrieved yet. */
    @NonNull
    public static InstallAttributionResponseApi create() {
        return new AttributionData(false, false, JsonObjectWrapper.createEmpty());
    }

    @Override
    public boolean isRetrieved() {
        return retrieved;
    }

    @Override
    public boolean isFirstInstall() {
        return firstInstall;
    }

    @NonNull
    @Override
    public JsonObjectApi getRaw() {
        return raw;
    }

    @NonNull
    @Override
    public InstallAttributionApi getResult() {
        // The response and the result are one object, so callers reading either see the same flags
        // and JSON.
        return this;
    }
}
