/*
 * Holds the deferred prefetch result inside the deeplinks section: a match flag, an optional
 * detail string and an optional deeplink JSON object. Unlike the other sections here, it has no
 * default instance and is built only from parsed JSON.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksDeferredPrefetchApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseDeeplinksDeferredPrefetch
	implements InitResponseDeeplinksDeferredPrefetchApi
{
	public final boolean       match;
	@Nullable public final String      detail;
	/**
	 * Held as the JSON object itself and not parsed further; toJson places this same object back
	 * into its output.
	 */
	@Nullable public final JsonObjectApi deeplink;

	public InitResponseDeeplinksDeferredPrefetch(final boolean match,
												  @Nullable final String detail,
												  @Nullable final JsonObjectApi deeplink)
	{
		this.match = match;
		this.detail = detail;
		this.deeplink = deeplink;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseDeeplinksDeferredPrefetchApi fromJson(@NonNull final JsonObjectApi data)
	{
		final boolean match = data.getBoolean("match", false);
		// detail and deeplink default to null when missing, while match defaults to false. toJson
		// omits null members, so a missing key stays missing after a round trip.
		final String detail = data.getString("detail", null);
		final JsonObjectApi deeplink = data.getJsonObject("deeplink", false);
		return new InitResponseDeeplinksDeferredPrefetch(match, detail, deeplink);
	}

	@Override
	@Nullable
	@Contract(pure = true)
	public String getDetail()
	{
		return detail;
	}

	@Override
	@Nullable
	@Contract(pure = true)
	public JsonObjectApi getDeeplink()
	{
		return deeplink;
	}

	@Override
	@Contract(pure = true)
	public boolean isMatch()
	{
		return match;
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("match", match);
		if (detail != null) {
			data.setString("detail", detail);
		}
		if (deeplink != null) {
			data.setJsonObject("deeplink", deeplink);
		}
		return data;
	}
}
