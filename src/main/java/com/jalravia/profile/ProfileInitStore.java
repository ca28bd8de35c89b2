/*
 * Caches the init state in fields and mirrors each setter to storage straight away. onLoad
 * replaces the fields from storage, falling back to a default response and zero times. A permanent
 * shutdown resets only the fields and leaves storage as it was.
 */
package com.jalravia.profile;

import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.init.internal.InitResponseApi;
import com.kochava.tracker.profile.internal.ProfileInitApi;
import com.od.initresponse.InitResponse;

/**
 * The last init response and when init was sent and received, under "init." keys. Without a stored
 * response the defaults of InitResponse apply.
 */
public final class ProfileInitStore extends ProfileStore implements ProfileInitApi {
    /**
     * Launch start time, fixed at construction; isReceivedThisLaunch compares against it.
     */
    public final long startTimeMillis;
    @NonNull public InitResponseApi response = InitResponse.createDefault();
    public long receivedTimeMillis = 0;
    public long sentTimeMillis = 0;
    public boolean ready = false;

    public ProfileInitStore(@NonNull final StoragePrefsApi storage, final long startTimeMillis) {
        super(storage);
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public synchronized void onLoad() {
        final JsonObjectApi stored = storage.getJsonObject("init.response", false);
        // A missing stored response falls back to a fresh default rather than keeping the previous
        // value.
        response = stored != null ? InitResponse.fromJson(stored) : InitResponse.createDefault();
        receivedTimeMillis = storage.getLong("init.received_time_millis", 0);
        sentTimeMillis = storage.getLong("init.sent_time_millis", 0);
        // The ready flag survives restarts; it is false until a stored true is read.
        ready = storage.getBoolean("init.ready", false);
    }

    @Override
    public synchronized void onShutdown(final boolean permanent) {
        if (permanent) {
            response = InitResponse.createDefault();
            receivedTimeMillis = 0;
            sentTimeMillis = 0;
            ready = false;
        }
    }

    @NonNull
    @Override
    public synchronized InitResponseApi getResponse() {
        return response;
    }

    /** True when the response was received after this launch started. */
    @Override
    public synchronized boolean isReceivedThisLaunch() {
        // Equal times count as this launch. A time of 0, meaning nothing received yet, gives false
        // for any positive start time. A response received at 999 before a start at 1000 came from
        // an earlier launch.
        return receivedTimeMillis >= startTimeMillis;
    }

    @Override
    public synchronized boolean isReady() {
        return ready;
    }

    @Override
    public synchronized void setReady(final boolean ready) {
        this.ready = ready;
        storage.setBoolean("init.ready", ready);
    }

    @Override
    public synchronized long getReceivedTimeMillis() {
        return receivedTimeMillis;
    }

    @Override
    public synchronized void setReceivedTimeMillis(final long receivedTimeMillis) {
        this.receivedTimeMillis = receivedTimeMillis;
        storage.setLong("init.received_time_millis", receivedTimeMillis);
    }

    @Override
    public synchronized void setSentTimeMillis(final long sentTimeMillis) {
        this.sentTimeMillis = sentTimeMillis;
        storage.setLong("init.sent_time_millis", sentTimeMillis);
    }
}
