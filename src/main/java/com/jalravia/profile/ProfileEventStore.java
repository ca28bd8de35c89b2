/*
 * Holds the default event parameters as a single JSON object, loaded from and written to one key
 * in the shared preferences storage, with every member synchronized on the store instance.
 */
package com.jalravia.profile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.profile.internal.ProfileEventApi;
import com.json.impl.JsonObjectWrapper;

@AnyThread
public final class ProfileEventStore
        extends ProfileStore
        implements ProfileEventApi
{
    @NonNull public JsonObjectApi defaultParameters = JsonObjectWrapper.createEmpty();

    public ProfileEventStore(@NonNull final StoragePrefsApi storage) {
        super(storage);
    }

    @WorkerThread
    @Override
    public synchronized void onLoad() {
        defaultParameters = storage.getJsonObject("event.default_parameters", true);
    }

    @Override
    public synchronized void onShutdown(final boolean permanent) {
        // A permanent shutdown only empties the in-memory object; storage is left to its own
        // shutdown.
        if (permanent) {
            // Data
            defaultParameters = JsonObjectWrapper.createEmpty();
        }
    }

    @NonNull
    @Override
    public synchronized JsonObjectApi getDefaultParameters() {
        return defaultParameters;
    }

    @Override
    public synchronized void setDefaultParameters(@NonNull final JsonObjectApi defaultParameters) {
        // The whole object is replaced and persisted in one call, with no merge into the earlier
        // parameters.
        this.defaultParameters = defaultParameters;
        storage.setJsonObject("event.default_parameters", defaultParameters);
    }
}
