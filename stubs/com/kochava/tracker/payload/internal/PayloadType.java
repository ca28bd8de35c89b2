// Replaces the unserved Kochava tracker type PayloadType; holds only what this tree calls.
package com.kochava.tracker.payload.internal;

import android.net.Uri;

import com.kochava.tracker.init.internal.InitResponseNetworkingUrlsApi;
import com.kochava.tracker.payload.internal.url.RotationUrlApi;
import com.kochava.tracker.payload.internal.url.RotationUrlVariationApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * There are no built-in hosts: a type's URL comes from the test overrides, else the init response, else it is empty.
 */
public enum PayloadType {
    Init("init"), Install("install"), Update("update"), GetAttribution("get_attribution"), Click("click"),
    Smartlink("smartlink"), PushTokenAdd("push_token_add"), PushTokenRemove("push_token_remove"),
    SessionBegin("session_begin"), SessionEnd("session_end"), Event("event");

    private static volatile InitResponseNetworkingUrlsApi initOverrideUrls;
    private static volatile InitResponseNetworkingUrlsApi testingOverrideUrls;
    private static volatile List<RotationUrlApi> testingOverrideRotationUrls = new ArrayList<>();

    private final String key;

    PayloadType(final String key) {
        this.key = key;
    }

    /** The type with this key, or null. */
    public static PayloadType fromKeyNullable(final String key) {
        for (final PayloadType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }

    public static void setInitOverrideUrls(final InitResponseNetworkingUrlsApi urls) {
        initOverrideUrls = urls;
    }

    public static void setTestingOverrideUrls(final InitResponseNetworkingUrlsApi urls) {
        testingOverrideUrls = urls;
    }

    public static void setTestingOverrideRotationUrls(final List<RotationUrlApi> urls) {
        testingOverrideRotationUrls = new ArrayList<>(urls);
    }

    /** The URL to send this type to. */
    public Uri getUrl() {
        final Uri testing = urlFrom(testingOverrideUrls);
        if (!Uri.EMPTY.equals(testing)) {
            return testing;
        }
        final Date now = new Date();
        final int ymd = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(now));
        for (final RotationUrlApi rotation : testingOverrideRotationUrls) {
            final RotationUrlVariationApi variation = key.equals(rotation.getTypeId()) ? rotation.getVariation(ymd) : null;
            if (variation != null && variation.getUrls().length > 0) {
                final Uri[] urls = variation.getUrls();
                return urls[(int) ((now.getTime() / 86400000L) % urls.length)];
            }
        }
        // With neither override set, this returns Uri.EMPTY in this stub, unlike the Kochava
        // tracker, whose payload types carry built-in default URLs to fall back on.
        return urlFrom(initOverrideUrls);
    }

    private Uri urlFrom(final InitResponseNetworkingUrlsApi urls) {
        if (urls == null) {
            return Uri.EMPTY;
        }
        switch (this) {
            case Init: return urls.getInit();
            case Install: return urls.getInstall();
            case Update: return urls.getUpdate();
            case GetAttribution: return urls.getGetAttribution();
            case Smartlink: return urls.getSmartlink();
            case PushTokenAdd: return urls.getPushTokenAdd();
            case PushTokenRemove: return urls.getPushTokenRemove();
            case SessionBegin: return urls.getSessionBegin();
            case SessionEnd: return urls.getSessionEnd();
            case Event: return urls.getEvent();
            default: return Uri.EMPTY;
        }
    }
}
