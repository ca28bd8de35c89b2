/*
 * Owns the tracker's persisted profile: one preferences storage, six payload queues and seven
 * sub-stores, all built in loadProfile and only then published and loaded under the static lock.
 * Each accessor and operation first calls waitUntilLoaded and then reads the fields under that
 * lock. applySettings copies stored profile values and the latest init response into the data
 * point manager, the rate limiter, the payload url overrides and the privacy profile manager.
 * resetInstall and resetDevice clear chosen state, with a device reset ending by reapplying
 * settings, and shutdownProfile passes the permanent flag to every store and queue.
 */
package com.jalravia.profile;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.profile.internal.Profile;
import com.kochava.core.profile.internal.ProfileLoadException;
import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.init.internal.InitResponseApi;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.payload.internal.PayloadQueueApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.consent.internal.ConsentState;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.profile.internal.ProfileEngagementApi;
import com.kochava.tracker.profile.internal.ProfileEventApi;
import com.kochava.tracker.profile.internal.ProfileInitApi;
import com.kochava.tracker.profile.internal.ProfileInstallApi;
import com.kochava.tracker.profile.internal.ProfileMainApi;
import com.kochava.tracker.profile.internal.ProfilePrivacyApi;
import com.kochava.tracker.profile.internal.ProfileSessionApi;
import com.kochava.tracker.store.google.referrer.internal.GoogleReferrerApi;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerApi;
import com.kochava.tracker.store.meta.referrer.internal.MetaReferrerApi;
import com.kochava.tracker.store.samsung.referrer.internal.SamsungReferrerApi;
import com.jalravia.attribution.AttributionData;
import com.jalravia.install.LastInstallInfo;
import com.json.impl.JsonObjectWrapper;
import com.od.log.TrackerLog;
import com.jalravia.payload.ChannelUtil;
import com.prilenor.consent.PayloadConsent;
import com.jalravia.storage.PrefsStore;
import com.jalravia.util.AppInfo;
import com.od.gd.ValueConverter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Contract;

/**
 * Defines the behavior for the major Base, Profile class representation.
 */
@AnyThread
public final class TrackerProfile
        extends Profile
        implements ProfileApi
{
    @NonNull public static final ClassLoggerApi log = TrackerLog.getInstance().buildClassLogger("Tracker", "Profile");
    /**
     * Static, so every TrackerProfile instance shares it; Java monitors are reentrant, which lets
     * resetDevice call resetInstall and applySettings, and applySettings call isConsentSleep,
     * while this thread already holds it.
     */
    @NonNull public static final Object lock = new Object();

    /**
     * Handed to the main, init and privacy stores when loadProfile builds them.
     */
    public final long startTimeMillis;
    /**
     * All store and queue fields are assigned only in loadProfile, under lock, and the accessors
     * wait for loading before returning them.
     */
    @NonNull public ProfileMainApi main;
    @NonNull public ProfileInitApi init;
    @NonNull public ProfileInstallApi install;
    @NonNull public ProfileSessionApi session;
    @NonNull public ProfilePrivacyApi privacy;
    @NonNull public ProfileEventApi event;
    @NonNull public ProfileEngagementApi engagement;
    @NonNull public StoragePrefsApi storage;
    @NonNull public PayloadQueueApi eventQueue;
    @NonNull public PayloadQueueApi updateQueue;
    @NonNull public PayloadQueueApi identityLinkQueue;
    @NonNull public PayloadQueueApi tokenQueue;
    @NonNull public PayloadQueueApi sessionQueue;
    @NonNull public PayloadQueueApi clickQueue;

    /**
     * Only records the start time; storage, queues and stores are not created until loadProfile
     * runs.
     */
    public TrackerProfile(@NonNull final Context context, @NonNull final TaskManagerApi taskManager, final long startTimeMillis) {
        super(context, taskManager);

        this.startTimeMillis = startTimeMillis;
    }

    /**
     * Returns a new unloaded profile on every call.
     */
    @NonNull
    @Contract(pure = true, value = "_, _, _ -> new")
    public static ProfileApi create(@NonNull final Context context, @NonNull final TaskManagerApi taskManager, final long startTimeMillis) {
        return new TrackerProfile(context, taskManager, startTimeMillis);
    }

    @WorkerThread
    @Override
    public void applySettings(@NonNull final InstanceStateApi instanceState,
                              @NonNull final DataPointManagerApi dataPointManager,
                              @NonNull final PrivacyProfileManagerApi privacyProfileManager,
                              @NonNull final RateLimitApi rateLimit) {
        // Waits for loading first, since every field read below is assigned only in loadProfile.
        waitUntilLoaded(5000);
        synchronized (lock) {
            final InitResponseApi initResponse = init.getResponse();

            // State
            final String appGuid = ValueConverter.firstNonNull(main.getAppGuidOverride(), instanceState.getInputAppGuid());
            // The app GUID prefers the stored override over the value the instance was given, by
            // the argument order passed to firstNonNull.
            dataPointManager.getDataPointInstance().setAppGuid(appGuid);
            dataPointManager.getDataPointInstance().setDeviceId(main.getResolvedDeviceId());
            dataPointManager.getDataPointInstance().setInitToken(ValueConverter.stringOr(initResponse.getConfig().getInitToken(), null));
            dataPointManager.getDataPointInstance().setLastInstall(install.getLastInstallInfo());

            // Init Responses
            dataPointManager.setDatapointDenyList(initResponse.getPrivacy().getDenyDatapoints());
            dataPointManager.setCustomIdAllowList(initResponse.getPrivacy().getAllowCustomIds());
            // Payload types whose features the init response turns off are denied, as built by
            // buildPayloadDenyList.
            dataPointManager.setPayloadDenyList(buildPayloadDenyList(initResponse));
            dataPointManager.setEventNameDenyList(initResponse.getPrivacy().getDenyEventNames());
            dataPointManager.setEventNameAllowList(initResponse.getPrivacy().getAllowEventNames(), initResponse.getPrivacy().isAllowEventNamesEnabled());
            dataPointManager.setIdentityLinkDenyList(initResponse.getPrivacy().getDenyIdentityLinks());

            // Tracker Tracked
            dataPointManager.getDataPointInstance().setStartCount(main.getStartCount());
            // The push token is copied here, so a later setPushToken reaches the data points only
            // on the next applySettings call.
            dataPointManager.getDataPointInstance().setPushToken(engagement.getPushToken());
            dataPointManager.getDataPointInstance().setIdentityLink(install.getIdentityLink());
            dataPointManager.getDataPointInstance().setInstantAppDeeplinks(install.getInstantAppDeeplink());
            dataPointManager.getDataPointIdentifiers().setGoogleReferrer(install.getGoogleReferrer());
            dataPointManager.getDataPointIdentifiers().setHuaweiReferrer(install.getHuaweiReferrer());
            dataPointManager.getDataPointIdentifiers().setSamsungReferrer(install.getSamsungReferrer());
            dataPointManager.getDataPointIdentifiers().setMetaReferrer(install.getMetaReferrer());
            dataPointManager.getDataPointIdentifiers().setCustomDeviceIdentifiers(install.getCustomDeviceIdentifiers());
            dataPointManager.getDataPointInstance().setCustomValues(install.getCustomValues());
            dataPointManager.getDataPointIdentifiers().setAppLimitAdTracking(install.isAppLimitAdTracking());

            // Rate limit
            rateLimit.setWindowLengthMillis(initResponse.getNetworking().getMillisPerRequest());

            // Server url overrides.
            PayloadType.setInitOverrideUrls(initResponse.getNetworking().getUrls());

            // Profiles
            privacyProfileManager.registerInitProfiles(initResponse.getPrivacy().getProfiles());
            // Built-in profiles are switched from local state: app limit ad tracking from the
            // install store, device limit ad tracking from the data point identifiers, and the
            // consent profile from isConsentSleep, which re-enters the lock already held.
            privacyProfileManager.setProfileEnabled("_alat", install.isAppLimitAdTracking());
            privacyProfileManager.setProfileEnabled("_dlat", dataPointManager.getDataPointIdentifiers().isDeviceLimitAdTracking());
            privacyProfileManager.setProfileEnabled("_gdpr", isConsentSleep());
            // Read only after all profile flags above are set, so the deny lists reflect them.
            dataPointManager.setPrivacyProfileDatapointDenyList(privacyProfileManager.getDatapointDenyList());
            dataPointManager.setPrivacyProfilePayloadDenyList(privacyProfileManager.getPayloadDenyList());

            // Intelligent Consent
            dataPointManager.setConsentEnabled(initResponse.getPrivacy().getIntelligentConsent().isGdprEnabled());
            // Payload consent combines the init response's enabled and applies flags with the
            // stored consent state and the time it was recorded.
            dataPointManager.setPayloadConsent(PayloadConsent.create(initResponse.getPrivacy().getIntelligentConsent().isGdprEnabled(),
                    initResponse.getPrivacy().getIntelligentConsent().isGdprApplies(),
                    privacy.getConsentState(),
                    privacy.getConsentStateTimeMillis()));

            // Deferred Deeplinks; only capture info from the current launch.
            if (init.isReceivedThisLaunch()) {
                // The null branch overwrites any deferred prefetch value the data point instance
                // already holds.
                dataPointManager.getDataPointInstance().setDeeplinksDeferredPrefetch(init.getResponse().getDeeplinks().getDeferredPrefetch());
            } else {
                dataPointManager.getDataPointInstance().setDeeplinksDeferredPrefetch(null);
            }

            // Control
            dataPointManager.setGatherAllowed(init.isReady());
        }
    }

    /**
     * Builds the payload types denied because their feature is disabled in the init response.
     */
    @NonNull
    public final List buildPayloadDenyList(final InitResponseApi initResponse) {
        // Example: with sessions and attribution disabled and every other feature enabled, the
        // list holds SessionBegin, SessionEnd and GetAttribution in that order; with all four
        // features enabled it is empty, never null.
        final List<PayloadType> payloadDenyList = new ArrayList<>();
        if (!initResponse.getSessions().isEnabled()) {
            payloadDenyList.add(PayloadType.SessionBegin);
            payloadDenyList.add(PayloadType.SessionEnd);
        }
        if (!initResponse.getPushNotifications().isEnabled()) {
            payloadDenyList.add(PayloadType.PushTokenAdd);
            payloadDenyList.add(PayloadType.PushTokenRemove);
        }
        if (!initResponse.getInstall().isUpdatesEnabled()) {
            payloadDenyList.add(PayloadType.Update);
        }
        if (!initResponse.getAttribution().isEnabled()) {
            payloadDenyList.add(PayloadType.GetAttribution);
        }
        return payloadDenyList;
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public PayloadQueueApi clickQueue() throws ProfileLoadException {
        // The same pattern holds for every accessor: the wait runs before the lock is taken, so a
        // caller still waiting for loading does not block others holding it, and the field is then
        // read under lock so assignments made in loadProfile are visible.
        waitUntilLoaded(5000);
        synchronized (lock) {
            return clickQueue;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfileEngagementApi engagement() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return engagement;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfileEventApi event() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return event;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public PayloadQueueApi eventQueue() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return eventQueue;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public PayloadQueueApi identityLinkQueue() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return identityLinkQueue;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfileInitApi init() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return init;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfileInstallApi install() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return install;
        }
    }

    @Override
    public boolean isConsentRestricted() {
        waitUntilLoaded(5000);
        synchronized (lock) {
            final boolean consentEnabled = init.getResponse().getPrivacy().getIntelligentConsent().isGdprEnabled();
            final boolean consentApplies = init.getResponse().getPrivacy().getIntelligentConsent().isGdprApplies();
            final boolean consentDeclined = privacy.getConsentState() == ConsentState.DECLINED;
            // Restriction needs all three conditions. Example: enabled, applies and NOT_ANSWERED
            // gives false here but true from isConsentSleep.
            return consentEnabled && consentApplies && consentDeclined;
        }
    }

    @Override
    public boolean isConsentSleep() {
        waitUntilLoaded(5000);
        synchronized (lock) {
            final boolean consentEnabled = init.getResponse().getPrivacy().getIntelligentConsent().isGdprEnabled();
            final boolean consentApplies = init.getResponse().getPrivacy().getIntelligentConsent().isGdprApplies();
            final boolean consentDeclined = privacy.getConsentState() == ConsentState.DECLINED;
            final boolean consentNotAnswered = privacy.getConsentState() == ConsentState.NOT_ANSWERED;
            // Sleep widens restriction to also cover an unanswered state; if either init flag is
            // false, both methods return false whatever consent state is stored.
            return consentEnabled && consentApplies && (consentDeclined || consentNotAnswered);
        }
    }

    @WorkerThread
    @SuppressWarnings({"VariableDeclarationUsageDistance"})
    @Override
    public void loadProfile() {
        // The same limit is passed to each of the six queues created below.
        final int storeEntryLimit = 100;

        // Shared by all seven stores built below, which each write their own keys into it.
        final StoragePrefsApi storage = PrefsStore.create(context, taskManager, "com.kochava.tracker.tracker.profile");

        final PayloadQueueApi eventQueue = ChannelUtil.createQueue(context, taskManager, "com.kochava.tracker.tracker.profile.events_queue",
                storeEntryLimit);

        final PayloadQueueApi updateQueue = ChannelUtil.createQueue(context, taskManager, "com.kochava.tracker.tracker.profile.updates_queue",
                storeEntryLimit);

        final PayloadQueueApi identityLinkQueue = ChannelUtil.createQueue(context, taskManager, "com.kochava.tracker.tracker.profile.identitylink_queue",
                storeEntryLimit);

        final PayloadQueueApi tokenQueue = ChannelUtil.createQueue(context, taskManager, "com.kochava.tracker.tracker.profile.token_queue",
                storeEntryLimit);

        final PayloadQueueApi sessionQueue = ChannelUtil.createQueue(context, taskManager, "com.kochava.tracker.tracker.profile.session_queue",
                storeEntryLimit);

        final PayloadQueueApi clickQueue = ChannelUtil.createQueue(context, taskManager, "com.kochava.tracker.tracker.profile.clicks_queue",
                storeEntryLimit);

        // Stores are built outside the lock; only publishing them and loading them happen while
        // holding it.
        final ProfileMainApi main = new ProfileMainStore(storage, startTimeMillis);
        final ProfileInitApi init = new ProfileInitStore(storage, startTimeMillis);
        final ProfileInstallApi install = new ProfileInstallStore(storage);
        final ProfileSessionApi session = new ProfileSessionStore(storage);
        final ProfileEngagementApi engagement = new ProfileEngagementStore(storage);
        final ProfilePrivacyApi privacy = new ProfilePrivacyStore(storage, startTimeMillis);
        final ProfileEventApi event = new ProfileEventStore(storage);

        synchronized (lock) {
            // Grants access
            this.storage = storage;
            this.eventQueue = eventQueue;
            this.updateQueue = updateQueue;
            this.identityLinkQueue = identityLinkQueue;
            this.tokenQueue = tokenQueue;
            this.sessionQueue = sessionQueue;
            this.clickQueue = clickQueue;

            this.main = main;
            this.init = init;
            this.install = install;
            this.session = session;
            this.engagement = engagement;
            this.privacy = privacy;
            this.event = event;

            // Load
            this.main.load();
            this.init.load();
            this.install.load();
            this.session.load();
            this.engagement.load();
            this.privacy.load();
            this.event.load();

            // After loading
            if (this.main.isFirstStart()) {
                // The first-start step runs only after every store has loaded, because it reads
                // main, install and engagement, and it stays inside the lock like the loads.
                ProfileFirstStart.apply(context, this.startTimeMillis, this.main, this.install, this.engagement);
            }
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfileMainApi main() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return main;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfilePrivacyApi privacy() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return privacy;
        }
    }

    /**
     * Resets the profile so that this will look like a new device.
     */
    @WorkerThread
    @Override
    public void resetDevice(@NonNull final InstanceStateApi instanceState,
                            @NonNull final DataPointManagerApi dataPointManager,
                            @NonNull final PrivacyProfileManagerApi privacyProfileManager,
                            @NonNull final RateLimitApi rateLimit) {
        waitUntilLoaded(5000);
        synchronized (lock) {
            log.debug("Resetting the Kochava Device ID such that this will look like a new device");

            // The device id is regenerated and its override cleared first, so the applySettings
            // call at the end pushes the new id to the data points.
            main.generateDeviceId(false);
            main.setDeviceIdOverride(null);

            // Init timestamps go to zero and readiness to false; the closing applySettings passes
            // that readiness to setGatherAllowed.
            init.setSentTimeMillis(0);
            init.setReceivedTimeMillis(0);
            init.setReady(false);
            dataPointManager.getDataPointInstance().clearDeeplinksAugmentation();

            // resetInstall waits for loading and takes the same lock again, which the reentrant
            // monitor allows.
            resetInstall();

            install.setSentCount(0);
            install.setLastInstallInfo(LastInstallInfo.create());
            install.setIdentityLink(JsonObjectWrapper.createEmpty());
            install.setCustomDeviceIdentifiers(JsonObjectWrapper.createEmpty());
            tokenQueue.removeAll();
            engagement.setPushWatchlist(JsonObjectWrapper.createEmpty());
            engagement.setPushWatchlistInitialized(false);
            // Only the sent time is zeroed, not the push token, so isPushTokenSent turns false
            // while the token itself is kept and reapplied by applySettings.
            engagement.setPushTokenSentTimeMillis(0);
            eventQueue.removeAll();
            sessionQueue.removeAll();
            clickQueue.removeAll();

            // Runs last so the data point manager, rate limit, url overrides and privacy profiles
            // are rebuilt from the state cleared above.
            applySettings(instanceState, dataPointManager, privacyProfileManager, rateLimit);
        }
    }

    /**
     * Resets the install so that it will be sent again.
     */
    @WorkerThread
    @Override
    public void resetInstall() {
        waitUntilLoaded(5000);
        synchronized (lock) {
            log.debug("Resetting the install such that it will be sent again");

            // Read once so all four referrer checks compare against the same time.
            final long nowTimeMillis = AppInfo.getTimeMillis(context);

            // Install Retransmission
            install.setSentTimeMillis(0);
            // With sent time zero and no stored payload, the install is treated as unsent, as the
            // method's own comment states.
            install.setPayload(null);
            install.setSentLocally(false);

            // Attribution and Store Reattribution
            install.setAttribution(AttributionData.create());

            // Pending update payloads are dropped together with the update watchlist and its
            // initialized flag, and the identity link queue is emptied too.
            updateQueue.removeAll();
            install.setUpdateWatchlist(JsonObjectWrapper.createEmpty());
            install.setUpdateWatchlistInitialized(false);
            identityLinkQueue.removeAll();

            // Referrers
            final GoogleReferrerApi googleReferrer = install.getGoogleReferrer();
            // A referrer is dropped if it is invalid, or if its gather time is positive and
            // earlier than now; a valid one with gather time zero, or at or after now, is kept.
            // Example: gathered at 1000 with now at 5000 is dropped. The same rule repeats for the
            // other three referrers.
            if (googleReferrer != null && (!googleReferrer.isValid() ||
                    (googleReferrer.getGatherTimeMillis() > 0 &&
                            googleReferrer.getGatherTimeMillis() < nowTimeMillis))) {
                install.setGoogleReferrer(null);
            }

            final HuaweiReferrerApi huaweiReferrer = install.getHuaweiReferrer();
            if (huaweiReferrer != null && (!huaweiReferrer.isValid() ||
                    (huaweiReferrer.getGatherTimeMillis() > 0 &&
                            huaweiReferrer.getGatherTimeMillis() < nowTimeMillis))) {
                install.setHuaweiReferrer(null);
            }

            final SamsungReferrerApi samsungReferrer = install.getSamsungReferrer();
            if (samsungReferrer != null && (!samsungReferrer.isValid() ||
                    (samsungReferrer.getGatherTimeMillis() > 0 &&
                            samsungReferrer.getGatherTimeMillis() < nowTimeMillis))) {
                install.setSamsungReferrer(null);
            }

            final MetaReferrerApi metaReferrer = install.getMetaReferrer();
            if (metaReferrer != null && (!metaReferrer.isValid() ||
                    (metaReferrer.getGatherTimeMillis() > 0 &&
                            metaReferrer.getGatherTimeMillis() < nowTimeMillis))) {
                install.setMetaReferrer(null);
            }
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public ProfileSessionApi session() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return session;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public PayloadQueueApi sessionQueue() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return sessionQueue;
        }
    }

    @Override
    public void shutdownProfile(final boolean permanent) throws ProfileLoadException {
        // The seven stores are shut down before the shared storage and the six queues, and
        // permanent is passed unchanged to all fourteen.
        waitUntilLoaded(5000);
        synchronized (lock) {
            main.shutdown(permanent);
            init.shutdown(permanent);
            install.shutdown(permanent);
            session.shutdown(permanent);
            engagement.shutdown(permanent);
            privacy.shutdown(permanent);
            event.shutdown(permanent);

            storage.shutdown(permanent);
            eventQueue.shutdown(permanent);
            updateQueue.shutdown(permanent);
            identityLinkQueue.shutdown(permanent);
            tokenQueue.shutdown(permanent);
            sessionQueue.shutdown(permanent);
            clickQueue.shutdown(permanent);
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public PayloadQueueApi tokenQueue() throws ProfileLoadException {
        waitUntilLoaded(5000);
        synchronized (lock) {
            return tokenQueue;
        }
    }

    @NonNull
    @Contract(pure = true)
    @Override
    public PayloadQueueApi updateQueue() throws ProfileLoadException {
        // Like every accessor here, this declares ProfileLoadException and returns the queue only
        // after waitUntilLoaded has returned.
        waitUntilLoaded(5000);
        synchronized (lock) {
            return updateQueue;
        }
    }
}
