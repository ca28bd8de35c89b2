/*
 * Builds outbound tracking payloads from four data point collections and answers whether payload
 * types, keys, event names and identity links may be sent, based on deny and allow lists pushed in
 * through setters. fillPayload passes every list and the gather flag to each collection in a fixed
 * order, then, when patching, strips deny-listed keys from the results. A separate timing string
 * records the first time each SDK timing action is seen, as elapsed milliseconds since the
 * previous recorded action. All instance methods are synchronized on the manager, so list updates,
 * checks and payload filling never interleave.
 */
package com.jalravia.datapoint;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.datapoint.internal.DataPointCollection;
import com.kochava.tracker.datapoint.internal.DataPointCollectionApi;
import com.kochava.tracker.datapoint.internal.DataPointCollectionIdentifiersApi;
import com.kochava.tracker.datapoint.internal.DataPointCollectionInstanceApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.payload.internal.PayloadConsentApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.gd.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class DataPointManager implements DataPointManagerApi {
    /**
     * Keys already written into sdkTiming; it is what makes appendSdkTimingAction record each
     * action key at most once.
     */
    public final Map timingKeys = new HashMap<String, Boolean>();
    public final DataPointCollectionInstanceApi dataPointInstance;
    public final DataPointCollectionIdentifiersApi dataPointIdentifiers;
    public final DataPointCollectionApi coreDataPointCollection;
    public final DataPointCollectionApi networkDataPointCollection;
    /**
     * Time of the last recorded timing action, starting at construction, used as the base for the
     * next elapsed value.
     */
    public long lastTimingMillis;
    /**
     * Comma-separated timing trace that starts with the construction time in milliseconds and
     * grows by one "key plus elapsed millis" entry per new action.
     */
    public String sdkTiming;

    /**
     * Not read here; it is handed unchanged to every collection in fillPayload.
     */
    public boolean gatherAllowed = false;
    public List customIdAllowList = new ArrayList();
    public List datapointDenyList = new ArrayList<String>();
    public List payloadDenyList = new ArrayList<PayloadType>();
    public List eventNameDenyList = new ArrayList<String>();
    public List eventNameAllowList = new ArrayList<String>();
    /**
     * When false, eventNameAllowList is ignored and only the deny list limits event names.
     */
    public boolean eventNameAllowListEnabled = false;
    public List identityLinkDenyList = new ArrayList<String>();
    public List privacyProfileDatapointDenyList = new ArrayList<String>();
    public List privacyProfilePayloadDenyList = new ArrayList<PayloadType>();

    public boolean consentEnabled = false;
    /**
     * Stays null until setPayloadConsent is called, which is why getPayloadConsent is marked
     * nullable.
     */
    public PayloadConsentApi payloadConsent = null;

    public DataPointManager() {
        lastTimingMillis = TimeUtil.nowMillis();
        sdkTiming = lastTimingMillis + "";    // By default always begin with tracker time.
        dataPointInstance = new InstanceDataPoints();
        dataPointIdentifiers = new IdentifierDataPoints();
        coreDataPointCollection = new CoreDataPoints();
        // This collection may be null, so fillPayload checks it before use while the other three
        // are always created here.
        networkDataPointCollection = DataPointCollection.a("com.kochava.tracker.datapointnetwork.internal.DataPointCollectionNetwork");
    }

    @Contract(" -> new")
    @NonNull
    public static DataPointManagerApi create() {
        return new DataPointManager();
    }

    @Override
    public synchronized void appendSdkTimingAction(@NonNull final SdkTimingAction action) {
        // A repeated key returns before lastTimingMillis is touched, so the next new key measures
        // from the last recorded key, not from this call.
        if (timingKeys.containsKey(action.key)) {
            return;
        }

        final long currentMillis = TimeUtil.nowMillis();
        // Example: created at 1000, key "a" at 1250 and then "b" at 1400 gives "1000,a250,b150".
        final long elapsedMillis = currentMillis - lastTimingMillis;
        lastTimingMillis = currentMillis;

        sdkTiming = sdkTiming + "," + action.key + elapsedMillis;
        timingKeys.put(action.key, true);
    }

    @Override
    public synchronized void fillPayload(
            @NonNull final Context context,
            @NonNull final PayloadMetadataApi payloadMetadata,
            final boolean patch,
            @NonNull final JsonObjectApi outboundPayload,
            @NonNull final JsonObjectApi outboundIdentityPayload) {

        // The collections run in the order instance, identifiers, core, network, all writing into
        // the same two payload objects, so a later collection can overwrite a key an earlier one
        // wrote.
        dataPointInstance.retrieveDataPoints(
                context,
                payloadMetadata,
                patch,
                gatherAllowed,
                customIdAllowList,
                datapointDenyList,
                privacyProfileDatapointDenyList,
                identityLinkDenyList,
                outboundPayload,
                outboundIdentityPayload
        );
        dataPointIdentifiers.retrieveDataPoints(
                context,
                payloadMetadata,
                patch,
                gatherAllowed,
                customIdAllowList,
                datapointDenyList,
                privacyProfileDatapointDenyList,
                identityLinkDenyList,
                outboundPayload,
                outboundIdentityPayload
        );
        coreDataPointCollection.retrieveDataPoints(
                context,
                payloadMetadata,
                patch,
                gatherAllowed,
                customIdAllowList,
                datapointDenyList,
                privacyProfileDatapointDenyList,
                identityLinkDenyList,
                outboundPayload,
                outboundIdentityPayload
        );

        // Skipping a null network collection leaves only the other three collections' data in the
        // payloads.
        if (networkDataPointCollection != null) {
            networkDataPointCollection.retrieveDataPoints(
                    context,
                    payloadMetadata,
                    patch,
                    gatherAllowed,
                    customIdAllowList,
                    datapointDenyList,
                    privacyProfileDatapointDenyList,
                    identityLinkDenyList,
                    outboundPayload,
                    outboundIdentityPayload
            );
        }

        // The key stripping below happens only on a patch; otherwise the payloads are left as the
        // collections filled them.
        if (!patch) {
            return;
        }

        removeKeys(
                datapointDenyList,
                outboundPayload,
                outboundIdentityPayload
        );

        // Privacy profile keys are kept on Init payloads and removed from all other types, the
        // same rule isKeyAllowed applies.
        if (payloadMetadata.getPayloadType() != PayloadType.Init) {
            removeKeys(
                    privacyProfileDatapointDenyList,
                    outboundPayload,
                    outboundIdentityPayload
            );
        }

        // Identity link entries are stripped only for Install payloads.
        if (payloadMetadata.getPayloadType() == PayloadType.Install) {
            removeIdentityLinks(
                    identityLinkDenyList,
                    outboundIdentityPayload
            );
        }
    }

    /**
     * Removes each listed key from both payloads; empty strings in the list are skipped, and keys
     * absent from a payload are simply passed to remove.
     */
    public static void removeKeys(
            @NonNull final List<String> keys,
            @NonNull final JsonObjectApi outboundPayload,
            @NonNull final JsonObjectApi outboundIdentityPayload) {
        for (final String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            outboundIdentityPayload.remove(key);
            outboundPayload.remove(key);
        }
    }

    /**
     * Works inside the nested "identity_link" object of the identity payload and does nothing if
     * that object is not present.
     */
    public static void removeIdentityLinks(@NonNull final List<String> keys, @NonNull final JsonObjectApi outboundIdentityPayload) {
        final JsonObjectApi identityLinkPayload = outboundIdentityPayload.getJsonObject("identity_link", false);
        if (identityLinkPayload != null) {
            for (final String key : keys) {
                if( key.isEmpty() ) {
                    continue;
                }
                identityLinkPayload.remove(key);
            }
            // An identity link object emptied by the removals, or already empty, is dropped
            // entirely rather than sent as an empty object.
            if (identityLinkPayload.length() == 0) {
                outboundIdentityPayload.remove("identity_link");
            }
        }
    }

    @NonNull
    @Override
    public synchronized DataPointCollectionIdentifiersApi getDataPointIdentifiers() {
        return dataPointIdentifiers;
    }

    @NonNull
    @Override
    public synchronized DataPointCollectionInstanceApi getDataPointInstance() {
        return dataPointInstance;
    }

    @Nullable
    @Override
    public synchronized PayloadConsentApi getPayloadConsent() {
        return payloadConsent;
    }

    @NonNull
    @Override
    public synchronized String getSdkTiming() {
        return sdkTiming;
    }

    @Override
    public synchronized boolean isConsentEnabled() {
        return consentEnabled;
    }

    @Override
    public synchronized boolean isEventNameAllowed(@NonNull final String eventName) {
        // Example: with the allow list enabled and holding only "purchase", "login" is rejected
        // here even if it is absent from the deny list, while "purchase" still fails if the deny
        // list also holds it.
        if( eventNameAllowListEnabled && !eventNameAllowList.contains(eventName) ) {
            return false;
        }
        return !eventNameDenyList.contains(eventName);
    }

    @Override
    public synchronized boolean isIdentityLinkAllowed(@NonNull final String eventName) {
        // Only the deny list is consulted; there is no allow list for identity links.
        return !identityLinkDenyList.contains(eventName);
    }

    @Override
    public synchronized boolean isKeyAllowed(@NonNull final PayloadType payloadType,
                                             @NonNull final String key) {

        if (datapointDenyList.contains(key)) {
            return false;
        }

        // For Init payloads only the general deny list applies; every other type also checks the
        // privacy profile list.
        if (payloadType != PayloadType.Init) {
            return !privacyProfileDatapointDenyList.contains(key);
        }
        return true;
    }

    @Override
    public synchronized boolean isPayloadAllowed(@NonNull final PayloadType payloadType) {
        // A payload type is blocked if it appears in either the general or the privacy profile
        // deny list.
        return !payloadDenyList.contains(payloadType) && !privacyProfilePayloadDenyList.contains(payloadType);
    }

    @Override
    public synchronized void setConsentEnabled(boolean enabled) {
        consentEnabled = enabled;
    }

    @Override
    public synchronized void setCustomIdAllowList( @NonNull final List<String> customIdAllowList ) {
        // The allow list is copied, so later changes to the caller's list do not reach this
        // manager.
        this.customIdAllowList = new ArrayList(customIdAllowList);
    }

    @Override
    public synchronized void setDatapointDenyList(
            @NonNull final List<String> datapointDenyList) {
        // The given list itself is stored, so the caller and this manager share it from here on;
        // the other list setters below store their lists the same way.
        this.datapointDenyList = datapointDenyList;
    }

    @Override
    public synchronized void setEventNameAllowList(@NonNull List<String> eventNameAllowList, final boolean enabled) {
        // The list and its enabled flag are set together so isEventNameAllowed never sees one
        // updated without the other.
        this.eventNameAllowList = eventNameAllowList;
        this.eventNameAllowListEnabled = enabled;
    }

    @Override
    public synchronized void setEventNameDenyList(@NonNull List<String> eventNameDenyList) {
        this.eventNameDenyList = eventNameDenyList;
    }

    @Override
    public synchronized void setGatherAllowed( boolean gatherAllowed ) {
        this.gatherAllowed = gatherAllowed;
    }

    @Override
    public synchronized void setIdentityLinkDenyList(@NonNull List<String> identityLinkDenyList) {
        this.identityLinkDenyList = identityLinkDenyList;
    }

    @Override
    public synchronized void setPayloadConsent(@Nullable final PayloadConsentApi payloadConsent) {
        this.payloadConsent = payloadConsent;
    }

    @Override
    public synchronized void setPayloadDenyList(
            @NonNull final List<PayloadType> payloadDenyList) {
        this.payloadDenyList = payloadDenyList;
    }

    @Override
    public synchronized void setPrivacyProfileDatapointDenyList(
            @NonNull final List<String> privacyProfileDatapointDenyList) {
        this.privacyProfileDatapointDenyList = privacyProfileDatapointDenyList;
    }

    @Override
    public synchronized void setPrivacyProfilePayloadDenyList(
            @NonNull final List<PayloadType> privacyProfilePayloadDenyList) {
        this.privacyProfilePayloadDenyList = privacyProfilePayloadDenyList;
    }
}
