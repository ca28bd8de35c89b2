package com.jalravia.install;

import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;

/**
 * What the last install payload carried, kept to tell later launches apart from it.
 */
public final class LastInstallInfo {
    @NonNull public final JsonObjectApi data;

    public LastInstallInfo(@NonNull final JsonObjectApi data) {
        this.data = data;
    }

    /** No install recorded yet. */
    @NonNull
    public static LastInstallInfo create() {
        return new LastInstallInfo(JsonObjectWrapper.createEmpty());
    }
}
