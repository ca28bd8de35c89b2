/*
 * Keeps the device id and its override, the app guid override, the instant-app flag of the last
 * launch and a launch counter. onLoad reads all of them from storage and at once writes back the
 * counter plus one, so isFirstStart depends on load running once per launch. The device id comes
 * from generateDeviceId, and getResolvedDeviceId lets a non-null override win.
 */
package com.jalravia.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.profile.internal.ProfileMainApi;

import java.util.UUID;

/**
 * The device id, the overrides of it and of the app guid, and the launch count, under "main." keys. Each
 * load counts one launch.
 */
public final class ProfileMainStore extends ProfileStore implements ProfileMainApi {
    public final long startTimeMillis;
    @Nullable public String deviceId = null;
    @Nullable public String deviceIdOverride = null;
    @Nullable public String appGuidOverride = null;
    public long startCount = 0;
    public boolean lastLaunchInstantApp = false;

    public ProfileMainStore(@NonNull final StoragePrefsApi storage, final long startTimeMillis) {
        super(storage);
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public synchronized void onLoad() {
        deviceId = storage.getString("main.device_id", null);
        deviceIdOverride = storage.getString("main.device_id_override", null);
        appGuidOverride = storage.getString("main.app_guid_override", null);
        lastLaunchInstantApp = storage.getBoolean("main.last_launch_instant_app", false);
        // A stored 4 becomes 5 in memory and in storage. A missing key reads as 0, so the first
        // load gives 1 and isFirstStart is true. A second load in the same launch would count
        // again.
        startCount = storage.getLong("main.start_count", 0) + 1;
        storage.setLong("main.start_count", startCount);
    }

    @Override
    public synchronized void onShutdown(final boolean permanent) {
        if (permanent) {
            deviceId = null;
            // Fields only; the stored counter and ids stay, so the next load picks them up again.
            deviceIdOverride = null;
            appGuidOverride = null;
            startCount = 0;
            lastLaunchInstantApp = false;
        }
    }

    @Nullable
    @Override
    public synchronized String getDeviceId() {
        return deviceId;
    }

    @Nullable
    @Override
    public synchronized String getDeviceIdOverride() {
        return deviceIdOverride;
    }

    @Override
    public synchronized void setDeviceIdOverride(@Nullable final String deviceIdOverride) {
        this.deviceIdOverride = deviceIdOverride;
        if (deviceIdOverride == null) {
            // Removing the key rather than storing a value means a later onLoad reads the null
            // default.
            storage.remove("main.device_id_override");
        } else {
            storage.setString("main.device_id_override", deviceIdOverride);
        }
    }

    /** The override when there is one, else the device id. */
    @Nullable
    @Override
    public synchronized String getResolvedDeviceId() {
        return deviceIdOverride != null ? deviceIdOverride : deviceId;
    }

    /** Makes a new random device id; with keepExisting, only when there is none yet. */
    @Override
    public synchronized void generateDeviceId(final boolean keepExisting) {
        // ProfileFirstStart passes true, so an id already loaded from storage is kept; false
        // always replaces it.
        if (keepExisting && deviceId != null) {
            return;
        }
        // A random UUID has 36 characters. Dropping its 4 hyphens leaves a 32-character hex
        // string, which is stored at once.
        deviceId = UUID.randomUUID().toString().replace("-", "");
        storage.setString("main.device_id", deviceId);
    }

    @Nullable
    @Override
    public synchronized String getAppGuidOverride() {
        return appGuidOverride;
    }

    @Override
    public synchronized long getStartCount() {
        return startCount;
    }

    @Override
    public synchronized boolean isFirstStart() {
        return startCount == 1;
    }

    @Override
    public synchronized boolean isLastLaunchInstantApp() {
        return lastLaunchInstantApp;
    }

    @Override
    public synchronized void setLastLaunchInstantApp(final boolean lastLaunchInstantApp) {
        this.lastLaunchInstantApp = lastLaunchInstantApp;
        storage.setBoolean("main.last_launch_instant_app", lastLaunchInstantApp);
    }
}
