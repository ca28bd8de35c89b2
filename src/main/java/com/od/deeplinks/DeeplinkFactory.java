package com.od.deeplinks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.deeplinks.DeeplinkApi;

/**
 * Builds the deeplink results handed to the app's deeplink listener.
 */
public final class DeeplinkFactory {
    private DeeplinkFactory() {
    }

    /** A deeplink with no destination. */
    @NonNull
    public static DeeplinkApi empty() {
        return create(null, "");
    }

    /** The deeplink's "destination", or fallbackDestination when it has none. */
    @NonNull
    public static DeeplinkApi create(@Nullable final JsonObjectApi deeplink, @NonNull final String fallbackDestination) {
        final String destination = deeplink != null ? deeplink.getString("destination", "") : "";
        final String resolved = destination.isEmpty() ? fallbackDestination : destination;
        return () -> resolved;
    }
}
