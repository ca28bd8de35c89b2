/*
 * Holds one variation: a start value kept as a string and the URIs that go with it. It is read
 * from and written to JSON under the keys start_ymd and urls. RotationUrl.getVariation compares
 * days against getStartYmdInt to choose which variation applies.
 */
package com.od.url2;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.payload.internal.url.RotationUrlVariationApi;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;

/**
 * Thread-safe.
 */
@AnyThread
public final class RotationUrlVariation
	implements RotationUrlVariationApi
{
	public final String startYmd;
	@NonNull public final Uri[] urls;

	public RotationUrlVariation(
		@NonNull final String startYmd,
		@NonNull final Uri[] urls)
	{
		this.startYmd = startYmd;
		this.urls = urls;
	}

	@Contract("_ -> new")
	@NonNull
	public static RotationUrlVariationApi fromJson(@NonNull JsonObjectApi json)
	{
		// A missing start_ymd becomes the empty string.
		final String startYmd = json.getString("start_ymd", "");
		final Uri[] urls = ValueConverter.toUriArray(json.getJsonArray("urls", true));

		return new RotationUrlVariation(startYmd, urls);
	}

	// Step 1: Used for filtering and decision making

	@Contract(pure = true)
	@NonNull
	@Override
	public String getStartYmd()
	{
		return startYmd;
	}

	@Contract(pure = true)
	@Override
	public int getStartYmdInt()
	{
		// Converts the stored string with 0 as the fallback. A start that yields 0 is matched by
		// any day of 0 or more in RotationUrl.getVariation.
		return ValueConverter.toIntegerOr(startYmd, 0);
	}

	@Contract(pure = true)
	@NonNull
	@Override
	public Uri[] getUrls()
	{
		return urls;
	}

	// Step 2: Output back to JSON

	@NonNull
	@Override
	public JsonObjectApi toJson()
	{
		final JsonObjectApi json = JsonObjectWrapper.createEmpty();
		json.setString("start_ymd", startYmd);
		json.setJsonArray("urls", ValueConverter.urisToJsonArray(urls));
		return json;
	}
}
