/*
 * Holds install state in fields that onLoad reads from storage. Values with a JSON or scalar form
 * are written to storage by their setters as they change. The attribution response, the four
 * referrers, the instant app deeplink and the install payload live only in memory. Some setters
 * write a storage key only, with no field or getter here. A permanent shutdown resets every field,
 * the memory-only ones included, without touching storage; isSent and isSentLocally are separate
 * flags with no link between them.
 */
package com.jalravia.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalravia.attribution.AttributionData;
import com.jalravia.install.LastInstallInfo;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.tracker.attribution.internal.InstallAttributionResponseApi;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplinkApi;
import com.kochava.tracker.payload.internal.PayloadApi;
import com.kochava.tracker.profile.internal.ProfileInstallApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerApi;
import com.kochava.tracker.store.meta.referrer.internal.MetaReferrerApi;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerApi;

/**
 * Install state: what was sent and when, the app's identifiers and values, and what the referrers and the
 * attribution service returned. Values with a JSON form are kept under "install." keys; the attribution,
 * referrers, instant app deeplink and install payload are kept for this launch only.
 */
public final class ProfileInstallStore extends ProfileStore implements ProfileInstallApi {
    /**
     * Memory only: onLoad does not read it, so each launch starts from the empty attribution until
     * setAttribution is called.
     */
    @NonNull public InstallAttributionResponseApi attribution = AttributionData.create();
    public boolean appLimitAdTracking = false;
    @NonNull public JsonObjectApi customDeviceIdentifiers = JsonObjectWrapper.createEmpty();
    @NonNull public JsonObjectApi customValues = JsonObjectWrapper.createEmpty();
    @NonNull public JsonObjectApi identityLink = JsonObjectWrapper.createEmpty();
    /**
     * onLoad does not touch this field, the referrer fields or the payload, so they keep whatever
     * this instance held, null on a new one.
     */
    @Nullable public InstantAppDeeplinkApi instantAppDeeplink = null;
    @NonNull public LastInstallInfo lastInstallInfo = LastInstallInfo.create();
    @Nullable public GoogleReferrerApi googleReferrer = null;
    @Nullable public HuaweiReferrerApi huaweiReferrer = null;
    @Nullable public SamsungReferrerApi samsungReferrer = null;
    @Nullable public MetaReferrerApi metaReferrer = null;
    @Nullable public PayloadApi payload = null;
    public long sentTimeMillis = 0;
    public boolean sentLocally = false;
    /**
     * Loaded and written as a whole JSON object under its own key, separate from the initialized
     * flag set by setUpdateWatchlistInitialized.
     */
    @NonNull public JsonObjectApi updateWatchlist = JsonObjectWrapper.createEmpty();

    public ProfileInstallStore(@NonNull final StoragePrefsApi storage) {
        super(storage);
    }

    @Override
    public synchronized void onLoad() {
        // The scalar reads fall back to false and 0 when their key is absent.
        appLimitAdTracking = storage.getBoolean("install.app_limit_ad_tracking", false);
        customDeviceIdentifiers = storage.getJsonObject("install.custom_device_identifiers", true);
        customValues = storage.getJsonObject("install.custom_values", true);
        identityLink = storage.getJsonObject("install.identity_link", true);
        // The stored JSON object becomes the data of a LastInstallInfo. setLastInstallInfo writes
        // that same data back under this key, so the two round-trip.
        lastInstallInfo = new LastInstallInfo(storage.getJsonObject("install.last_install_info", true));
        sentTimeMillis = storage.getLong("install.sent_time_millis", 0);
        // sentLocally is loaded independently of sentTimeMillis, so it can be true while isSent is
        // false, and the reverse.
        sentLocally = storage.getBoolean("install.sent_locally", false);
        updateWatchlist = storage.getJsonObject("install.update_watchlist", true);
    }

    @Override
    public synchronized void onShutdown(final boolean permanent) {
        // Only the fields are reset; the stored keys keep their values and a later onLoad would
        // read them back.
        if (permanent) {
            attribution = AttributionData.create();
            appLimitAdTracking = false;
            customDeviceIdentifiers = JsonObjectWrapper.createEmpty();
            customValues = JsonObjectWrapper.createEmpty();
            identityLink = JsonObjectWrapper.createEmpty();
            instantAppDeeplink = null;
            lastInstallInfo = LastInstallInfo.create();
            googleReferrer = null;
            huaweiReferrer = null;
            samsungReferrer = null;
            metaReferrer = null;
            payload = null;
            sentTimeMillis = 0;
            sentLocally = false;
            updateWatchlist = JsonObjectWrapper.createEmpty();
        }
    }

    @NonNull
    @Override
    public synchronized InstallAttributionResponseApi getAttribution() {
        return attribution;
    }

    @Override
    public synchronized void setAttribution(@NonNull final InstallAttributionResponseApi attribution) {
        this.attribution = attribution;
    }

    @Override
    public synchronized boolean isAppLimitAdTracking() {
        return appLimitAdTracking;
    }

    @Override
    public synchronized void setAppLimitAdTracking(final boolean appLimitAdTracking) {
        this.appLimitAdTracking = appLimitAdTracking;
        // The flag and its update time are separate keys. Setting the flag here does not stamp the
        // time; that goes through setAppLimitAdTrackingUpdatedTimeMillis.
        storage.setBoolean("install.app_limit_ad_tracking", appLimitAdTracking);
    }

    @Override
    public synchronized void setAppLimitAdTrackingUpdatedTimeMillis(final long timeMillis) {
        // Stored only; this class keeps no field for this time and onLoad does not read it.
        storage.setLong("install.app_limit_ad_tracking_updated_time_millis", timeMillis);
    }

    @NonNull
    @Override
    public synchronized JsonObjectApi getCustomDeviceIdentifiers() {
        return customDeviceIdentifiers;
    }

    @Override
    public synchronized void setCustomDeviceIdentifiers(@NonNull final JsonObjectApi customDeviceIdentifiers) {
        this.customDeviceIdentifiers = customDeviceIdentifiers;
        // The field and the stored key are updated together under the lock, so a following onLoad
        // restores this value.
        storage.setJsonObject("install.custom_device_identifiers", customDeviceIdentifiers);
    }

    @NonNull
    @Override
    public synchronized JsonObjectApi getCustomValues() {
        return customValues;
    }

    @Override
    public synchronized void setCustomValues(@NonNull final JsonObjectApi customValues) {
        this.customValues = customValues;
        storage.setJsonObject("install.custom_values", customValues);
    }

    @NonNull
    @Override
    public synchronized JsonObjectApi getIdentityLink() {
        return identityLink;
    }

    @Override
    public synchronized void setIdentityLink(@NonNull final JsonObjectApi identityLink) {
        this.identityLink = identityLink;
        storage.setJsonObject("install.identity_link", identityLink);
    }

    @Nullable
    @Override
    public synchronized InstantAppDeeplinkApi getInstantAppDeeplink() {
        return instantAppDeeplink;
    }

    @Override
    public synchronized void setInstantAppDeeplink(@Nullable final InstantAppDeeplinkApi instantAppDeeplink) {
        // Not persisted: the value lasts only as long as this instance, and a reload does not
        // restore it.
        this.instantAppDeeplink = instantAppDeeplink;
    }

    @NonNull
    @Override
    public synchronized LastInstallInfo getLastInstallInfo() {
        return lastInstallInfo;
    }

    @Override
    public synchronized void setLastInstallInfo(@NonNull final LastInstallInfo lastInstallInfo) {
        this.lastInstallInfo = lastInstallInfo;
        storage.setJsonObject("install.last_install_info", lastInstallInfo.data);
    }

    @Nullable
    @Override
    public synchronized GoogleReferrerApi getGoogleReferrer() {
        return googleReferrer;
    }

    @Override
    public synchronized void setGoogleReferrer(@Nullable final GoogleReferrerApi googleReferrer) {
        // Like the other referrer setters and setInstantAppDeeplink, this only replaces the
        // in-memory value; null clears it.
        this.googleReferrer = googleReferrer;
    }

    @Nullable
    @Override
    public synchronized HuaweiReferrerApi getHuaweiReferrer() {
        return huaweiReferrer;
    }

    @Override
    public synchronized void setHuaweiReferrer(@Nullable final HuaweiReferrerApi huaweiReferrer) {
        this.huaweiReferrer = huaweiReferrer;
    }

    @Nullable
    @Override
    public synchronized SamsungReferrerApi getSamsungReferrer() {
        return samsungReferrer;
    }

    @Override
    public synchronized void setSamsungReferrer(@Nullable final SamsungReferrerApi samsungReferrer) {
        this.samsungReferrer = samsungReferrer;
    }

    @Nullable
    @Override
    public synchronized MetaReferrerApi getMetaReferrer() {
        return metaReferrer;
    }

    @Override
    public synchronized void setMetaReferrer(@Nullable final MetaReferrerApi metaReferrer) {
        this.metaReferrer = metaReferrer;
    }

    @Override
    public synchronized void setPayload(@Nullable final PayloadApi payload) {
        this.payload = payload;
    }

    @Override
    public synchronized long getSentTimeMillis() {
        return sentTimeMillis;
    }

    @Override
    public synchronized void setSentTimeMillis(final long sentTimeMillis) {
        this.sentTimeMillis = sentTimeMillis;
        // The stored time is what isSent reads after a restart, through onLoad.
        storage.setLong("install.sent_time_millis", sentTimeMillis);
    }

    @Override
    public synchronized void setSentCount(final long sentCount) {
        // Persisted only; this class keeps no field for the count and never reads it back.
        storage.setLong("install.sent_count", sentCount);
    }

    /** Sent when a send time is recorded. */
    @Override
    public synchronized boolean isSent() {
        // A send time of 0, the value ProfileFirstStart sets, reads as not sent. Any positive
        // time, such as 1, reads as sent, and setSentTimeMillis(0) turns it back to unsent.
        return sentTimeMillis > 0;
    }

    @Override
    public synchronized boolean isSentLocally() {
        return sentLocally;
    }

    @Override
    public synchronized void setSentLocally(final boolean sentLocally) {
        this.sentLocally = sentLocally;
        // Stored at once, so a later onLoad starts from this value rather than false.
        storage.setBoolean("install.sent_locally", sentLocally);
    }

    @NonNull
    @Override
    public synchronized JsonObjectApi getUpdateWatchlist() {
        return updateWatchlist;
    }

    @Override
    public synchronized void setUpdateWatchlist(@NonNull final JsonObjectApi updateWatchlist) {
        this.updateWatchlist = updateWatchlist;
        storage.setJsonObject("install.update_watchlist", updateWatchlist);
    }

    @Override
    public synchronized void setUpdateWatchlistInitialized(final boolean initialized) {
        // Persists only the flag; this class keeps no field for it and never reads it.
        storage.setBoolean("install.update_watchlist_initialized", initialized);
    }
}
