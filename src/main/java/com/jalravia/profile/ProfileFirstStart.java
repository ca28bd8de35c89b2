package com.jalravia.profile;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalravia.install.LastInstallInfo;
import com.kochava.tracker.profile.internal.ProfileEngagementApi;
import com.kochava.tracker.profile.internal.ProfileInstallApi;
import com.kochava.tracker.profile.internal.ProfileMainApi;

/**
 * What the first tracker launch on a device sets up.
 */
public final class ProfileFirstStart {
    private ProfileFirstStart() {
    }

    /** Gives the device its id and starts the install and push state from nothing sent. */
    public static void apply(@NonNull final Context context, final long startTimeMillis, @NonNull final ProfileMainApi main,
                             @NonNull final ProfileInstallApi install, @NonNull final ProfileEngagementApi engagement) {
        main.generateDeviceId(true);
        install.setLastInstallInfo(LastInstallInfo.create());
        install.setSentTimeMillis(0);
        engagement.setPushTokenSentTimeMillis(0);
    }
}
