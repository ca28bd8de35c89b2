/*
 * Models the parsed result of an init request as fourteen immutable sections, one per feature
 * area, each held behind its own interface type and each able to parse itself from JSON and write
 * itself back. A response is built in one of three ways. The no-argument constructor (or
 * createDefault) fills every section from that section's createDefault. fromJson pulls each
 * section out of a named sub-object and hands it to that section's fromJson. The fourteen-argument
 * constructor takes ready-made sections. toJson writes each section under the same key fromJson
 * reads it from, so the top-level layout round-trips.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseApi;
import com.kochava.tracker.init.internal.InitResponseAttributionApi;
import com.kochava.tracker.init.internal.InitResponseConfigApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksApi;
import com.kochava.tracker.init.internal.InitResponseGeneralApi;
import com.kochava.tracker.init.internal.InitResponseGoogleReferrerApi;
import com.kochava.tracker.init.internal.InitResponseHuaweiReferrerApi;
import com.kochava.tracker.init.internal.InitResponseInstallApi;
import com.kochava.tracker.init.internal.InitResponseInstantAppsApi;
import com.kochava.tracker.init.internal.InitResponseMetaReferrerApi;
import com.kochava.tracker.init.internal.InitResponseNetworkingApi;
import com.kochava.tracker.init.internal.InitResponsePrivacyApi;
import com.kochava.tracker.init.internal.InitResponsePushNotificationsApi;
import com.kochava.tracker.init.internal.InitResponseSamsungReferrerApi;
import com.kochava.tracker.init.internal.InitResponseSessionsApi;

import org.jetbrains.annotations.Contract;

/**
 * Values vended to the API from the result of the init request.
 */
@AnyThread
public final class InitResponse
	implements InitResponseApi
{
	/**
	 * Every section is final and marked non-null, and all three creation paths assign all
	 * fourteen, so the getters need no null check. Sections are exposed both as public fields and
	 * through the interface getters below.
	 */
	@NonNull public final InitResponseAttributionApi   attribution;
	@NonNull public final InitResponseConfigApi        config;
	@NonNull public final InitResponseDeeplinksApi     deeplinks;
	@NonNull public final InitResponseGeneralApi       general;
	@NonNull public final InitResponseHuaweiReferrerApi huaweiReferrer;
	@NonNull public final InitResponseInstallApi       install;
	@NonNull public final InitResponseGoogleReferrerApi googleReferrer;
	@NonNull public final InitResponseInstantAppsApi   instantApps;
	@NonNull public final InitResponseNetworkingApi    networking;
	@NonNull public final InitResponsePrivacyApi       privacy;
	@NonNull public final InitResponsePushNotificationsApi pushNotifications;
	@NonNull public final InitResponseSamsungReferrerApi samsungReferrer;
	@NonNull public final InitResponseSessionsApi      sessions;
	@NonNull public final InitResponseMetaReferrerApi  metaReferrer;

	/**
	 * Builds a response that holds only built-in values, each section taken from its class's
	 * createDefault. In the section classes shown here, those defaults equal the fallbacks their
	 * fromJson uses for missing keys, so an empty JSON object and createDefault give the same
	 * values; attribution, for instance, uses enabled true and 3.0 seconds in both.
	 */
	public InitResponse()
	{
		this.attribution = InitResponseAttribution.createDefault();
		this.config = InitResponseConfig.createDefault();
		this.deeplinks = InitResponseDeeplinks.createDefault();
		this.general = InitResponseGeneral.createDefault();
		this.huaweiReferrer = InitResponseHuaweiReferrer.createDefault();
		this.install = InitResponseInstall.createDefault();
		this.googleReferrer = InitResponseGoogleReferrer.createDefault();
		this.instantApps = InstantAppsInitResponse.createDefault();
		this.networking = NetworkingInitResponse.createDefault();
		this.privacy = PrivacyInitResponse.createDefault();
		this.pushNotifications = PushNotificationsInitResponse.createDefault();
		this.samsungReferrer = SamsungReferrerInitResponse.createDefault();
		this.sessions = SessionsConfig.createDefault();
		this.metaReferrer = MetaReferrerInitResponse.createDefault();
	}

	/**
	 * Returns a fresh default response typed as the interface, so callers depend only on
	 * InitResponseApi.
	 */
	@NonNull
	@Contract(" -> new")
	public static InitResponseApi createDefault()
	{
		return new InitResponse();
	}

	/**
	 * Takes each section ready-made and stores the references as given. The parameters are of
	 * fourteen distinct interface types, so passing two sections in the wrong order fails to
	 * compile rather than silently mixing them up.
	 */
	public InitResponse(@NonNull final InitResponseAttributionApi attribution,
						@NonNull final InitResponseConfigApi config,
						@NonNull final InitResponseDeeplinksApi deeplinks,
						@NonNull final InitResponseGeneralApi general,
						@NonNull final InitResponseHuaweiReferrerApi huaweiReferrer,
						@NonNull final InitResponseInstallApi install,
						@NonNull final InitResponseGoogleReferrerApi googleReferrer,
						@NonNull final InitResponseInstantAppsApi instantApps,
						@NonNull final InitResponseNetworkingApi networking,
						@NonNull final InitResponsePrivacyApi privacy,
						@NonNull final InitResponsePushNotificationsApi pushNotifications,
						@NonNull final InitResponseSamsungReferrerApi samsungReferrer,
						@NonNull final InitResponseSessionsApi sessions,
						@NonNull final InitResponseMetaReferrerApi metaReferrer)
	{
		this.attribution = attribution;
		this.config = config;
		this.deeplinks = deeplinks;
		this.general = general;
		this.huaweiReferrer = huaweiReferrer;
		this.install = install;
		this.googleReferrer = googleReferrer;
		this.instantApps = instantApps;
		this.networking = networking;
		this.privacy = privacy;
		this.pushNotifications = pushNotifications;
		this.samsungReferrer = samsungReferrer;
		this.sessions = sessions;
		this.metaReferrer = metaReferrer;
	}

	/**
	 * Parses a whole init response: each section is read from its own named sub-object and
	 * delegated to that section's fromJson, then all of them are passed to the full constructor.
	 * No section parser looks at another section, so the order of these reads carries no
	 * dependency.
	 */
	@NonNull
	@Contract("_ -> new")
	public static InitResponseApi fromJson(@NonNull final JsonObjectApi data)
	{
		// Every section read here passes true as the second argument. The deferred_prefetch read
		// in the deeplinks section passes false and then checks for null. The section parsers
		// declare a non-null argument and give every key a fallback, so each one is handed an
		// object to read even when that section is absent.
		final InitResponseAttributionApi attribution = InitResponseAttribution.fromJson(
			data.getJsonObject("attribution", true));
		final InitResponseConfigApi config = InitResponseConfig.fromJson(
			data.getJsonObject("config", true));
		final InitResponseDeeplinksApi deeplinks = InitResponseDeeplinks.fromJson(
			data.getJsonObject("deeplinks", true));
		final InitResponseGeneralApi general = InitResponseGeneral.fromJson(
			data.getJsonObject("general", true));
		final InitResponseHuaweiReferrerApi huaweiReferrer = InitResponseHuaweiReferrer.fromJson(
			data.getJsonObject("huawei_referrer", true));
		final InitResponseInstallApi install = InitResponseInstall.fromJson(
			data.getJsonObject("install", true));
		// The Google referrer section lives under the key install_referrer, not a google-named
		// key; toJson writes it back under the same key.
		final InitResponseGoogleReferrerApi googleReferrer = InitResponseGoogleReferrer.fromJson(
			data.getJsonObject("install_referrer", true));
		final InitResponseInstantAppsApi instantApps = InstantAppsInitResponse.fromJson(
			data.getJsonObject("instant_apps", true));
		final InitResponseNetworkingApi networking = NetworkingInitResponse.fromJson(
			data.getJsonObject("networking", true));
		final InitResponsePrivacyApi privacy = PrivacyInitResponse.fromJson(
			data.getJsonObject("privacy", true));
		final InitResponsePushNotificationsApi pushNotifications = PushNotificationsInitResponse.fromJson(
			data.getJsonObject("push_notifications", true));
		final InitResponseSamsungReferrerApi samsungReferrer = SamsungReferrerInitResponse.fromJson(
			data.getJsonObject("samsung_referrer", true));
		final InitResponseSessionsApi sessions = SessionsConfig.fromJson(
			data.getJsonObject("sessions", true));
		final InitResponseMetaReferrerApi metaReferrer = MetaReferrerInitResponse.fromJson(
			data.getJsonObject("meta_referrer", true));
		// Arguments follow the constructor's parameter order, which differs from the getter order
		// below: huaweiReferrer comes before install and googleReferrer, and metaReferrer is last.
		return new InitResponse(attribution, config, deeplinks, general, huaweiReferrer, install, googleReferrer,
								instantApps, networking, privacy, pushNotifications, samsungReferrer, sessions,
								metaReferrer);
	}

	/**
	 * The getters return the stored section objects themselves, so every call on the same response
	 * yields the same instance.
	 */
	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseAttributionApi getAttribution()
	{
		return attribution;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseConfigApi getConfig()
	{
		return config;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseDeeplinksApi getDeeplinks()
	{
		return deeplinks;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseGeneralApi getGeneral()
	{
		return general;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseHuaweiReferrerApi getHuaweiReferrer()
	{
		return huaweiReferrer;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseInstallApi getInstall()
	{
		return install;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseGoogleReferrerApi getGoogleReferrer() {
		return googleReferrer;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseInstantAppsApi getInstantApps()
	{
		return instantApps;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseMetaReferrerApi getMetaReferrer() {
		return metaReferrer;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseNetworkingApi getNetworking()
	{
		return networking;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponsePrivacyApi getPrivacy()
	{
		return privacy;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponsePushNotificationsApi getPushNotifications()
	{
		return pushNotifications;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseSamsungReferrerApi getSamsungReferrer()
	{
		return samsungReferrer;
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public InitResponseSessionsApi getSessions()
	{
		return sessions;
	}

	/**
	 * Serializes each section through its own toJson and nests the result under the key that
	 * fromJson reads it from, so passing the output back to fromJson restores the same set of
	 * sections.
	 */
	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		// A new container is created on each call; nothing is cached on the response.
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setJsonObject("attribution", attribution.toJson());
		data.setJsonObject("config", config.toJson());
		data.setJsonObject("deeplinks", deeplinks.toJson());
		data.setJsonObject("general", general.toJson());
		data.setJsonObject("huawei_referrer", huaweiReferrer.toJson());
		data.setJsonObject("install", install.toJson());
		// Written under install_referrer to mirror the key that fromJson reads for the Google
		// referrer section.
		data.setJsonObject("install_referrer", googleReferrer.toJson());
		data.setJsonObject("instant_apps", instantApps.toJson());
		data.setJsonObject("networking", networking.toJson());
		data.setJsonObject("privacy", privacy.toJson());
		data.setJsonObject("push_notifications", pushNotifications.toJson());
		data.setJsonObject("samsung_referrer", samsungReferrer.toJson());
		data.setJsonObject("sessions", sessions.toJson());
		data.setJsonObject("meta_referrer", metaReferrer.toJson());
		return data;
	}
}
