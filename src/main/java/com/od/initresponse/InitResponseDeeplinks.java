/*
 * Holds the deeplinks section of an init response: whether deferred deeplinks are allowed, a
 * minimum and maximum timeout in seconds, and an optional deferred prefetch result. fromJson reads
 * each key with a fallback and parses deferred_prefetch only when that sub-object is present.
 * toJson writes the same keys back and leaves deferred_prefetch out when there is none, so its
 * absence survives a round trip.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksApi;
import com.kochava.tracker.init.internal.InitResponseDeeplinksDeferredPrefetchApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseDeeplinks
	implements InitResponseDeeplinksApi
{
	public final boolean allowDeferred;
	/**
	 * Minimum and maximum timeouts in seconds, with defaults of 0.25 and 30.0; each getter
	 * converts its own value separately through TimeUtil.
	 */
	public final double timeoutMinimumSeconds;
	public final double timeoutMaximumSeconds;
	/**
	 * Null in the default instance and whenever the response has no deferred_prefetch object.
	 */
	@Nullable public final InitResponseDeeplinksDeferredPrefetchApi deferredPrefetch;

	public InitResponseDeeplinks()
	{
		this.allowDeferred = true;
		this.timeoutMinimumSeconds = 0.25;
		this.timeoutMaximumSeconds = 30.0;
		this.deferredPrefetch = null;
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseDeeplinksApi createDefault()
	{
		return new InitResponseDeeplinks();
	}

	public InitResponseDeeplinks(final boolean allowDeferred,
								 final double timeoutMinimumSeconds,
								 final double timeoutMaximumSeconds,
								 @Nullable final InitResponseDeeplinksDeferredPrefetchApi deferredPrefetch)
	{
		this.allowDeferred = allowDeferred;
		this.timeoutMinimumSeconds = timeoutMinimumSeconds;
		this.timeoutMaximumSeconds = timeoutMaximumSeconds;
		this.deferredPrefetch = deferredPrefetch;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseDeeplinksApi fromJson(@NonNull final JsonObjectApi data)
	{
		final boolean allowDeferred = data.getBoolean("allow_deferred", true);
		final double timeoutMinimumSeconds = data.getDouble("timeout_minimum", 0.25);
		final double timeoutMaximumSeconds = data.getDouble("timeout_maximum", 30.0);
		// Passing false here lets the call return null for a missing sub-object. The next line
		// checks for that before handing the object to
		// InitResponseDeeplinksDeferredPrefetch.fromJson, whose argument must be non-null.
		final JsonObjectApi deferredPrefetchJson = data.getJsonObject("deferred_prefetch", false);
		final InitResponseDeeplinksDeferredPrefetchApi deferredPrefetch = deferredPrefetchJson != null ?
			InitResponseDeeplinksDeferredPrefetch.fromJson(deferredPrefetchJson) : null;
		return new InitResponseDeeplinks(allowDeferred,
													 timeoutMinimumSeconds,
													 timeoutMaximumSeconds,
													 deferredPrefetch);
	}

	@Override
	@Nullable
	@Contract(pure = true)
	public InitResponseDeeplinksDeferredPrefetchApi getDeferredPrefetch()
	{
		return deferredPrefetch;
	}

	@Override
	@Contract(pure = true)
	public boolean isAllowDeferred()
	{
		return allowDeferred;
	}

	@Override
	@Contract(pure = true)
	public long getTimeoutMinimumMillis()
	{
		return TimeUtil.toRoundedMillis(timeoutMinimumSeconds);
	}

	@Override
	@Contract(pure = true)
	public long getTimeoutMaximumMillis()
	{
		return TimeUtil.toRoundedMillis(timeoutMaximumSeconds);
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setBoolean("allow_deferred", allowDeferred);
		data.setDouble("timeout_minimum", timeoutMinimumSeconds);
		data.setDouble("timeout_maximum", timeoutMaximumSeconds);
		// Skipped when null so the key stays absent, and fromJson then reads it back as null
		// again.
		if (deferredPrefetch != null) {
			data.setJsonObject("deferred_prefetch", deferredPrefetch.toJson());
		}
		return data;
	}
}
