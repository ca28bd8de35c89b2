/*
 * Holds the instant-apps part of an init response as two final settings, an install deeplink wait
 * and a clicks-kill flag. They come either from fixed defaults or from a JSON object. fromJson
 * reads both keys and toJson writes them back under the same names, so toJson output can be fed to
 * fromJson to rebuild an equal object.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseInstantAppsApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InstantAppsInitResponse
        implements InitResponseInstantAppsApi
{
    public final double installDeeplinkWait;
    public final boolean installDeeplinkClicksKill;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponseInstantAppsApi createDefault()
    {
        return new InstantAppsInitResponse();
    }

    @NonNull
    @Contract("_ -> new")
    public static InitResponseInstantAppsApi fromJson(@NonNull final JsonObjectApi value)
    {
        // Missing keys fall back to 10.0 and true, the same values the no-argument constructor
        // sets; keep both places in step when changing either.
        final double installDeeplinkWait = value.getDouble("install_deeplink_wait", 10.0);
        final boolean installDeeplinkClicksKill = value.getBoolean("install_deeplink_clicks_kill", true);

        return new InstantAppsInitResponse(installDeeplinkWait, installDeeplinkClicksKill);
    }

    public InstantAppsInitResponse()
    {
        // Used internally for creating a default object.

        this.installDeeplinkWait = 10.0;
        this.installDeeplinkClicksKill = true;
    }

    public InstantAppsInitResponse(double installDeeplinkWait, boolean installDeeplinkClicksKill)
    {
        this.installDeeplinkWait = installDeeplinkWait;
        this.installDeeplinkClicksKill = installDeeplinkClicksKill;
    }

    @Override
    public long getInstallDeeplinkWaitMillis()
    {
        // The wait is stored as JSON gives it and is only turned into a long by
        // TimeUtil.toRoundedMillis when read, so nothing is cached between calls.
        return TimeUtil.toRoundedMillis(installDeeplinkWait);
    }

    @Override
    public boolean isInstallDeeplinkClicksKill()
    {
        return installDeeplinkClicksKill;
    }

    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();

        json.setDouble("install_deeplink_wait", installDeeplinkWait);
        json.setBoolean("install_deeplink_clicks_kill", installDeeplinkClicksKill);

        return json;
    }
}
