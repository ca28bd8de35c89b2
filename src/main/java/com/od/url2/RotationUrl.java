/*
 * Models one URL type id with its dated variations and converts it to and from JSON under the keys
 * type_id and variations. Parsing runs in layers: listFromJson reads an array into a list,
 * fromJson turns each object into a RotationUrl, and RotationUrlVariation.fromJson turns each
 * variation object into a variation. Array entries that are not objects are skipped at each layer.
 * getVariation picks the variation that applies to a given day. toJson writes the same keys back,
 * so parsed data can be stored and read again.
 */
package com.od.url2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.payload.internal.url.RotationUrlApi;
import com.kochava.tracker.payload.internal.url.RotationUrlVariationApi;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Contract;

/**
 * Contains a URL type id and all of its variations.
 *
 * Thread-safe.
 */
@AnyThread
public final class RotationUrl
	implements RotationUrlApi
{
	public final String typeId;
	@NonNull public final RotationUrlVariationApi[] variations;

	public RotationUrl()
	{
		this.typeId = "";
		this.variations = new RotationUrlVariationApi[0];
	}

	public RotationUrl(@NonNull final String typeId, @NonNull RotationUrlVariationApi[] variations)
	{
		this.typeId = typeId;
		this.variations = variations;
	}

	/**
	 * Null slots are skipped, so the output array can be shorter than the input.
	 */
	public static JsonArrayApi toJsonArray(@NonNull RotationUrlVariationApi[] variations)
	{
		final JsonArrayApi json = JsonArrayWrapper.createEmpty();
		for (final RotationUrlVariationApi variation : variations) {
			if (variation == null) {
				continue;
			}
			json.addJsonObject(variation.toJson(), true);
		}
		return json;
	}

	// Step 0: Take raw data and convert into usable types

	@NonNull
	public static RotationUrlVariationApi[] variationsFromJson(@NonNull JsonArrayApi json)
	{
		final List<RotationUrlVariationApi> variations = new ArrayList<>();
		for (int i = 0; i < json.length(); i++) {
			final JsonObjectApi item = json.getJsonObject(i, false);
			if (item == null) {
				continue;
			}
			variations.add(RotationUrlVariation.fromJson(item));
		}
		return variations.toArray(new RotationUrlVariationApi[0]);
	}

	@Contract(pure = true, value = " -> new")
	@NonNull
	public static RotationUrlApi createEmpty()
	{
		return new RotationUrl();
	}

	@Contract("_ -> new")
	@NonNull
	public static RotationUrlApi fromJson(@NonNull JsonObjectApi json)
	{
		// A missing type_id becomes the empty string.
		final String id = json.getString("type_id", "");

		final RotationUrlVariationApi[] variations = variationsFromJson(json.getJsonArray("variations", true));

		return new RotationUrl(id, variations);
	}

	@NonNull
	public static List<RotationUrlApi> listFromJson(@NonNull JsonArrayApi json)
	{
		final List<RotationUrlApi> rotationUrls = new ArrayList<>();
		for (int i = 0; i < json.length(); i++) {
			final JsonObjectApi item = json.getJsonObject(i, false);
			if (item == null) {
				continue;
			}
			rotationUrls.add(fromJson(item));
		}
		return rotationUrls;
	}

	// Step 1: Filter to our use
	@Contract(pure = true)
	@NonNull
	@Override
	public String getTypeId()
	{
		return typeId;
	}

	@Nullable
	@Override
	public RotationUrlVariationApi getVariation(int rotationEpochDay)
	{
		// Scans from the end and returns the first variation whose start is at or before
		// rotationEpochDay, so among matches the later entry wins. Example with starts 100 and
		// 200: for day 150, index 1 fails (150 < 200) and index 0 matches and is returned. For day
		// 50, neither matches and the result is null.
		for (int i = variations.length - 1; i >= 0; i--) {
			final RotationUrlVariationApi variation = variations[i];
			if (rotationEpochDay >= variation.getStartYmdInt()) {
				return variation;
			}
		}
		return null;
	}

	@Contract(pure = true)
	@NonNull
	@Override
	public RotationUrlVariationApi[] getVariations()
	{
		return variations;
	}

	// Step 2: Output back to JSON
	@NonNull
	@Override
	public JsonObjectApi toJson()
	{
		final JsonObjectApi json = JsonObjectWrapper.createEmpty();
		json.setString("type_id", typeId);
		json.setJsonArray("variations", toJsonArray(variations));
		return json;
	}
}
