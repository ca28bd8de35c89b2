package com.jalravia.profile;

import androidx.annotation.NonNull;

import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.profile.internal.ProfileSessionApi;

/**
 * The session part of the profile; it holds no values of its own yet.
 */
public final class ProfileSessionStore extends ProfileStore implements ProfileSessionApi {
    public ProfileSessionStore(@NonNull final StoragePrefsApi storage) {
        super(storage);
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onShutdown(final boolean permanent) {
    }
}
