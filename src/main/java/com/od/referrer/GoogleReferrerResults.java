/*
 * Holds the immutable outcome of one install referrer gather attempt. A failed gather carries only
 * the attempt count, the duration and a status. A successful gather has status Ok plus referrer
 * fields, and each factory fills more of them: createResult sets the referrer and its two client
 * times, createWithInstant adds the instant-experience flag, and createWithServerTimestamps adds
 * the server times and the install version. isValid, isSupported and isGathered depend on status
 * alone, and toJson writes only the fields that are set.
 */
package com.od.referrer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonElementWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerStatus;

/**
 * The outcomes of a Google Play install referrer gather: a failure status, or the referrer details read
 * (with the optional instant-experience and server fields when the library has them).
 */
public final class GoogleReferrerResults implements GoogleReferrerApi {
    /**
     * This value is taken at construction rather than passed in, so each result is stamped with
     * the wall-clock time it was built.
     */
    public final long gatherTimeMillis = System.currentTimeMillis();
    public final int attemptCount;
    public final double durationSeconds;
    @NonNull public final GoogleReferrerStatus status;
    @Nullable public final String referrer;
    /**
     * These time fields are boxed so that null can mean not read, in which case toJson leaves the
     * key out.
     */
    @Nullable public final Long installBeginTime;
    @Nullable public final Long installBeginServerTime;
    @Nullable public final Long referrerClickTime;
    @Nullable public final Long referrerClickServerTime;
    @Nullable public final Boolean instantExperienceLaunched;
    @Nullable public final String installVersion;

    public GoogleReferrerResults(final int attemptCount, final double durationSeconds, @NonNull final GoogleReferrerStatus status,
                                 @Nullable final String referrer, @Nullable final Long installBeginTime,
                                 @Nullable final Long installBeginServerTime, @Nullable final Long referrerClickTime,
                                 @Nullable final Long referrerClickServerTime, @Nullable final Boolean instantExperienceLaunched,
                                 @Nullable final String installVersion) {
        this.attemptCount = attemptCount;
        this.durationSeconds = durationSeconds;
        this.status = status;
        this.referrer = referrer;
        this.installBeginTime = installBeginTime;
        this.installBeginServerTime = installBeginServerTime;
        this.referrerClickTime = referrerClickTime;
        this.referrerClickServerTime = referrerClickServerTime;
        this.instantExperienceLaunched = instantExperienceLaunched;
        this.installVersion = installVersion;
    }

    @NonNull
    public static GoogleReferrerApi createStatusResult(final int attemptCount, final double durationSeconds,
                                                       @NonNull final GoogleReferrerStatus status) {
        // Every referrer field is left null, so the JSON holds just attempt_count, duration and
        // status.
        return new GoogleReferrerResults(attemptCount, durationSeconds, status, null, null, null, null, null, null, null);
    }

    @NonNull
    public static GoogleReferrerApi createResult(final int attemptCount, final double durationSeconds, @Nullable final String referrer,
                                                 final long installBeginTime, final long referrerClickTime) {
        // Same as createWithInstant with the instant-experience flag left null.
        return createWithInstant(attemptCount, durationSeconds, referrer, installBeginTime, referrerClickTime, null);
    }

    @NonNull
    public static GoogleReferrerApi createWithInstant(final int attemptCount, final double durationSeconds, @Nullable final String referrer,
                                                      final long installBeginTime, final long referrerClickTime,
                                                      @Nullable final Boolean instantExperienceLaunched) {
        // Both server times and installVersion stay null on this path.
        return new GoogleReferrerResults(attemptCount, durationSeconds, GoogleReferrerStatus.Ok, referrer, installBeginTime, null,
                referrerClickTime, null, instantExperienceLaunched, null);
    }

    @NonNull
    public static GoogleReferrerApi createWithServerTimestamps(final int attemptCount, final double durationSeconds,
                                                               @Nullable final String referrer, final long installBeginTime,
                                                               @Nullable final Long installBeginServerTime, final long referrerClickTime,
                                                               @Nullable final Long referrerClickServerTime,
                                                               @Nullable final Boolean instantExperienceLaunched,
                                                               @Nullable final String installVersion) {
        return new GoogleReferrerResults(attemptCount, durationSeconds, GoogleReferrerStatus.Ok, referrer, installBeginTime,
                installBeginServerTime, referrerClickTime, referrerClickServerTime, instantExperienceLaunched, installVersion);
    }

    @Override
    public long getGatherTimeMillis() {
        return gatherTimeMillis;
    }

    /** A gather that read the referrer details. */
    @Override
    public boolean isValid() {
        return status == GoogleReferrerStatus.Ok;
    }

    /** Nothing more to gather: the details were read or the device can't give them. */
    @Override
    public boolean isGathered() {
        // For example, status Ok gives true, FeatureNotSupported gives true because isSupported is
        // false, and any other failure status gives false.
        return isValid() || !isSupported();
    }

    /** The referrer service exists on this device (a retry can help). */
    @Override
    public boolean isSupported() {
        // Only these two statuses count as unsupported; every other status, including other
        // failures, counts as supported.
        return status != GoogleReferrerStatus.FeatureNotSupported && status != GoogleReferrerStatus.MissingDependency;
    }

    @NonNull
    @Override
    public JsonObjectApi toJson() {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        json.setInt("attempt_count", attemptCount);
        json.setDouble("duration", durationSeconds);
        // status is written as its enum constant name.
        json.setString("status", status.name());
        // Optional fields go through putIfSet, so a null field adds no key at all rather than a
        // JSON null.
        putIfSet(json, "referrer", referrer);
        putIfSet(json, "install_begin_time", installBeginTime);
        putIfSet(json, "install_begin_server_time", installBeginServerTime);
        putIfSet(json, "referrer_click_time", referrerClickTime);
        putIfSet(json, "referrer_click_server_time", referrerClickServerTime);
        putIfSet(json, "instant_experience_launched", instantExperienceLaunched);
        putIfSet(json, "install_version", installVersion);
        return json;
    }

    private static void putIfSet(final JsonObjectApi json, final String key, @Nullable final Object value) {
        if (value != null) {
            json.setJsonElement(key, JsonElementWrapper.fromObject(value));
        }
    }
}
