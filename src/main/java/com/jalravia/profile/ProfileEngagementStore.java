/*
 * Keeps the engagement part of the tracker profile: the push watchlist and its initialized flag,
 * the push token, the push enabled flag, the token sent time and the push message id history. Each
 * value lives in a field and under its own key in the preferences storage given to the
 * constructor. onLoad fills every field from storage, each setter updates its field and then
 * writes that one key, and getters return the field without reading storage. Every member is
 * synchronized on the store instance, a different monitor from the owning profile's static lock.
 */
package com.jalravia.profile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.profile.internal.ProfileEngagementApi;
import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class ProfileEngagementStore
        extends ProfileStore
        implements ProfileEngagementApi
{
    public boolean pushWatchlistInitialized = false;
    @NonNull public JsonObjectApi pushWatchlist = JsonObjectWrapper.createEmpty();
    @Nullable public String pushToken = null;
    public boolean pushEnabled = true;
    /**
     * Zero means the token has not been sent, and isPushTokenSent answers only from whether this
     * value is positive.
     */
    public long pushTokenSentTimeMillis = 0;
    @NonNull public JsonArrayApi pushMessageIdHistory = JsonArrayWrapper.createEmpty();

    public ProfileEngagementStore(@NonNull final StoragePrefsApi storage) {
        super(storage);
    }

    @Override
    public synchronized void onLoad() {
        // Missing keys fall back to the same defaults as the field initializers, so empty storage
        // yields the same state as a newly built store.
        pushWatchlistInitialized = storage.getBoolean("engagement.push_watchlist_initialized", false);
        pushWatchlist = storage.getJsonObject("engagement.push_watchlist", true);
        pushToken = storage.getString("engagement.push_token", null);
        pushEnabled = storage.getBoolean("engagement.push_enabled", true);
        pushTokenSentTimeMillis = storage.getLong("engagement.push_token_sent_time_millis", 0);
        pushMessageIdHistory = storage.getJsonArray("engagement.push_message_id_history", true);
    }

    @Override
    public synchronized void onShutdown(final boolean permanent) {
        // Only the in-memory fields are reset, to the initializer values; nothing is written to
        // storage here, and a non-permanent shutdown leaves every field as it is.
        if (permanent) {
            // Data
            pushWatchlistInitialized = false;
            pushWatchlist = JsonObjectWrapper.createEmpty();
            pushToken = null;
            pushEnabled = true;
            pushTokenSentTimeMillis = 0;
            pushMessageIdHistory = JsonArrayWrapper.createEmpty();
        }
    }

    @Contract(pure = true)
    @Override
    public synchronized @NonNull JsonArrayApi getPushMessageIdHistory() {
        // Returns the held instance itself, not a fresh copy read from storage.
        return pushMessageIdHistory;
    }

    @Nullable
    @Contract(pure = true)
    @Override
    public synchronized String getPushToken() {
        return pushToken;
    }

    @Contract(pure = true)
    @Override
    public synchronized long getPushTokenSentTimeMillis() {
        return pushTokenSentTimeMillis;
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized JsonObjectApi getPushWatchlist() {
        return pushWatchlist;
    }

    @Contract(pure = true)
    @Override
    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    @Contract(pure = true)
    @Override
    public synchronized boolean isPushTokenSent() {
        // Example: after setPushTokenSentTimeMillis(0), as a device reset does, this returns
        // false; a time of 1000 returns true, and a negative time also counts as not sent.
        return pushTokenSentTimeMillis > 0;
    }

    @Contract(pure = true)
    @Override
    public synchronized boolean isPushWatchlistInitialized() {
        return pushWatchlistInitialized;
    }

    @Override
    public synchronized void setPushEnabled(final boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        storage.setBoolean("engagement.push_enabled", pushEnabled);
    }

    @Override
    public synchronized void setPushMessageIdHistory(@NonNull JsonArrayApi pushMessageIdHistory) {
        this.pushMessageIdHistory = pushMessageIdHistory;
        storage.setJsonArray("engagement.push_message_id_history", pushMessageIdHistory);
    }

    @Override
    public synchronized void setPushToken(@Nullable final String pushToken) {
        this.pushToken = pushToken;
        // A null token removes the key instead of storing a value, so the next onLoad falls back
        // to its null default.
        if (pushToken == null) {
            storage.remove("engagement.push_token");
        } else {
            storage.setString("engagement.push_token", pushToken);
        }
    }

    @Override
    public synchronized void setPushTokenSentTimeMillis(final long pushTokenSentTimeMillis) {
        this.pushTokenSentTimeMillis = pushTokenSentTimeMillis;
        storage.setLong("engagement.push_token_sent_time_millis", pushTokenSentTimeMillis);
    }

    @Override
    public synchronized void setPushWatchlist(@NonNull final JsonObjectApi pushWatchlist) {
        this.pushWatchlist = pushWatchlist;
        storage.setJsonObject("engagement.push_watchlist", pushWatchlist);
    }

    @Override
    public synchronized void setPushWatchlistInitialized(final boolean pushWatchlistInitialized) {
        this.pushWatchlistInitialized = pushWatchlistInitialized;
        storage.setBoolean("engagement.push_watchlist_initialized", pushWatchlistInitialized);
    }
}
