/*
 * Holds the session settings from an init response: whether sessions are enabled, plus two
 * doubles, minimum and window, which callers get as milliseconds through TimeUtil.toRoundedMillis.
 * Instances come from fromJson, which fills any missing key with the same defaults as the
 * no-argument constructor, or from createDefault. toJson writes the fields back under the keys
 * fromJson reads.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseSessionsApi;
import com.od.gd.TimeUtil;
import com.json.impl.JsonObjectWrapper;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class SessionsConfig implements InitResponseSessionsApi
{
    public final boolean enabled;
    public final double minimum;
    public final double window;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponseSessionsApi createDefault() {
        return new SessionsConfig();
    }

    @NonNull
    @Contract("_ -> new")
    public static InitResponseSessionsApi fromJson(@NonNull final JsonObjectApi json) {
        // These defaults (true, 30.0, 600.0) must match the no-argument constructor, so that an
        // empty JSON object and createDefault give equal settings.
        return new SessionsConfig(
            json.getBoolean("enabled", true),
            json.getDouble("minimum", 30.0),
            json.getDouble("window", 600.0)
        );
    }

    public SessionsConfig(final boolean enabled, final double minimum, final double window) {
        this.enabled = enabled;
        this.minimum = minimum;
        this.window = window;
    }

    public SessionsConfig() {
        enabled = true;
        minimum = 30.0;
        window = 600.0;
    }

    @Override
    @Contract(pure = true)
    public long getMinimumMillis() {
        // Rounded on every call from the stored double; the raw value is kept so toJson reproduces
        // exactly what was parsed.
        return TimeUtil.toRoundedMillis(minimum);
    }

    @Override
    @Contract(pure = true)
    public long getWindowMillis() {
        return TimeUtil.toRoundedMillis(window);
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    @Override
    public JsonObjectApi toJson() {
        // Writes the raw doubles, not the millisecond values, so fromJson of this output restores
        // the same fields.
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        json.setBoolean("enabled", enabled);
        json.setDouble("minimum", minimum);
        json.setDouble("window", window);

        return json;
    }
}
