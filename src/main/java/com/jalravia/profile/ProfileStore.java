package com.jalravia.profile;

import androidx.annotation.NonNull;

import com.kochava.core.storage.prefs.internal.StoragePrefsApi;

/**
 * Base of the profile stores: each keeps its values in fields, read from the shared storage in onLoad and
 * written back by its setters.
 */
public abstract class ProfileStore {
    @NonNull protected final StoragePrefsApi storage;

    public ProfileStore(@NonNull final StoragePrefsApi storage) {
        this.storage = storage;
    }

    public abstract void onLoad();

    public abstract void onShutdown(boolean permanent);

    public final void load() {
        onLoad();
    }

    public final void shutdown(final boolean permanent) {
        onShutdown(permanent);
    }
}
