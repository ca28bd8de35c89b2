/*
 * Maps each instance setter to one fixed key through the base class. Most keys land in the regular
 * payload, while app_guid, device_id and identity_link use the identity part. A null argument
 * removes the key, and so does an empty JSON object for identity links and custom values, so the
 * key drops out of later payloads. Stored values stay until they are replaced, and they are joined
 * into every payload the base class fills.
 */
package com.jalravia.datapoint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalravia.install.LastInstallInfo;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.datapoint.internal.DataPointCollectionInstanceApi;
import com.kochava.tracker.deeplinks.internal.InstantAppDeeplinkApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksDeferredPrefetchApi;

/**
 * Data points about this tracker instance and what it has stored.
 */
public final class InstanceDataPoints extends DataPoints implements DataPointCollectionInstanceApi {
    @Override
    public void setModules(@NonNull final JsonArrayApi modules) {
        put("modules", modules);
    }

    @Override
    public void setSdkCapabilities(@NonNull final JsonArrayApi capabilities) {
        put("sdk_capabilities", capabilities);
    }

    @Override
    public void setPartnerName(@Nullable final String partnerName) {
        put("partner_name", partnerName);
    }

    @Override
    public void setPlatform(@NonNull final String platform) {
        put("platform", platform);
    }

    @Override
    public void setSdkVersion(@NonNull final String sdkVersion) {
        put("sdk_version", sdkVersion);
    }

    @Override
    public void setSdkProtocol(@NonNull final String sdkProtocol) {
        put("sdk_protocol", sdkProtocol);
    }

    @Override
    public void setInstanceId(@NonNull final String instanceId) {
        put("instance_id", instanceId);
    }

    @Override
    public void setAppGuid(@Nullable final String appGuid) {
        // putIdentity routes this key into the identity payload instead of the regular one.
        putIdentity("app_guid", appGuid);
    }

    @Override
    public void setDeviceId(@Nullable final String deviceId) {
        putIdentity("device_id", deviceId);
    }

    @Override
    public void setInitToken(@Nullable final String initToken) {
        put("init_token", initToken);
    }

    @Override
    public void setLastInstall(@NonNull final LastInstallInfo lastInstall) {
        // Only the install info's JSON data is stored under the key, not the wrapper object.
        put("last_install", lastInstall.data);
    }

    @Override
    public void setStartCount(final long startCount) {
        // The long is boxed and turned into a JSON element by the base put.
        put("start_count", startCount);
    }

    @Override
    public void setPushToken(@Nullable final String pushToken) {
        put("push_token", pushToken);
    }

    @Override
    public void setIdentityLink(@NonNull final JsonObjectApi identityLink) {
        // An empty link object counts as no link and removes the key.
        putIdentity("identity_link", identityLink.length() > 0 ? identityLink : null);
    }

    @Override
    public void setInstantAppDeeplinks(@Nullable final InstantAppDeeplinkApi instantAppDeeplink) {
        put("instant_app_deeplink", instantAppDeeplink != null ? instantAppDeeplink.toJson() : null);
    }

    @Override
    public void setCustomValues(@NonNull final JsonObjectApi customValues) {
        // Empty custom values likewise remove the key instead of sending an empty object.
        put("custom_values", customValues.length() > 0 ? customValues : null);
    }

    @Override
    public void setDeeplinksDeferredPrefetch(@Nullable final InitResponseDeeplinksDeferredPrefetchApi prefetch) {
        put("deeplinks_deferred_prefetch", prefetch != null ? prefetch.toJson() : null);
    }

    @Override
    public void clearDeeplinksAugmentation() {
        // Passing null removes the key. None of this class's setters writes this key.
        put("deeplinks_augmentation", null);
    }
}
