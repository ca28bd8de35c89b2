/*
 * Holds one privacy profile: a name, a sleep flag, and two deny lists of string keys, one for
 * payload types and one for data point keys. fromJson and toJson use the same four keys, "name",
 * "sleep", "payloads" and "keys", so a profile written by toJson reads back with the same fields.
 * equals compares all four fields, using array contents for the lists, and hashCode is taken from
 * the JSON text built from those same fields. The constructor stores the arrays as given, while
 * the list getters build new lists on each call.
 */
package com.od.privacy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;
import com.json.impl.JsonObjectWrapper;
import com.od.gd.ValueConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PrivacyProfile implements PrivacyProfileApi
{
	@NonNull public final String name;
	public final boolean sleep;
	@NonNull public final String[] payloadDenyList;
	@NonNull public final String[] datapointDenyList;

	/**
	 * The empty name makes isValid return false for this default profile.
	 */
	public PrivacyProfile()
	{
		this.name = "";
		this.sleep = false;
		this.payloadDenyList = new String[0];
		this.datapointDenyList = new String[0];
	}

	@NonNull
	public static PrivacyProfileApi create(
		@NonNull final String name,
		final boolean sleep,
		@NonNull final String[] payloadDenyList,
		@NonNull final String[] datapointDenyList)
	{
		return new PrivacyProfile(
			name,
			sleep,
			payloadDenyList,
			datapointDenyList);
	}

	@NonNull
	@Contract("_ -> new")
	public static PrivacyProfileApi fromJson(@NonNull final JsonObjectApi jsonObject)
	{
		// A missing name or sleep falls back to an empty name and false.
		final String name = jsonObject.getString("name", "");
		final boolean sleep = jsonObject.getBoolean("sleep", false);
		// "payloads" feeds the payload deny list and "keys" the data point deny list, matching
		// what toJson writes.
		final String[] payloads = ValueConverter.toStringArray(jsonObject.getJsonArray("payloads", true));
		final String[] keys = ValueConverter.toStringArray(jsonObject.getJsonArray("keys", true));

		return new PrivacyProfile(name, sleep, payloads, keys);
	}

	public PrivacyProfile(
		@NonNull final String name,
		final boolean sleep,
		@NonNull final String[] payloadDenyList,
		@NonNull final String[] datapointDenyList)
	{
		this.name = name;
		this.sleep = sleep;
		this.payloadDenyList = payloadDenyList;
		this.datapointDenyList = datapointDenyList;
	}

	@Override
	@Contract(pure = true, value = "null -> false")
	public synchronized boolean equals(@Nullable final Object obj)
	{
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final PrivacyProfile that = (PrivacyProfile) obj;

		// Arrays.equals compares element by element in order, so the same keys listed in a
		// different order make two profiles unequal.
		return sleep == that.sleep &&
			   name.equals(that.name) &&
			   Arrays.equals(payloadDenyList, that.payloadDenyList) &&
			   Arrays.equals(datapointDenyList, that.datapointDenyList);
	}

	@Override
	@NonNull
	public List<String> getDatapointDenyList() {
		// A new mutable list is returned each call, so callers can edit it without touching the
		// stored array.
		return new ArrayList<>(Arrays.asList(datapointDenyList));
	}

	@Override
	@NonNull
	public String getName() {
		return name;
	}

	@Override
	@NonNull
	public List<PayloadType> getPayloadDenyList()
	{
		final List<PayloadType> output = new ArrayList<>();

		for (final String item : payloadDenyList) {
			// Keys with no matching PayloadType are dropped, so a list holding one recognized key
			// and one unrecognized key yields a single-element list.
			final PayloadType payloadType = PayloadType.fromKeyNullable(item);
			if (payloadType != null) {
				output.add(payloadType);
			}
		}

		return output;
	}

	@Override
	@Contract(pure = true)
	public synchronized int hashCode()
	{
		// Built from the same four fields that equals compares, so profiles that are equal by
		// those fields produce the same text.
		return toJson().toString().hashCode();
	}

	@Override
	public boolean isSleep() {
		return sleep;
	}

	@Override
	public boolean isValid()
	{
		// A profile needs a non-empty name and at least one effect: a deny entry or sleep. For
		// example, name "a" with both lists empty and sleep false is invalid.
		return name.length() > 0 && (payloadDenyList.length > 0 || datapointDenyList.length > 0 || sleep);
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi outputJson = JsonObjectWrapper.createEmpty();

		outputJson.setString("name", name);
		outputJson.setBoolean("sleep", sleep);
		outputJson.setJsonArray("payloads", ValueConverter.stringsToJsonArray(payloadDenyList));
		outputJson.setJsonArray("keys", ValueConverter.stringsToJsonArray(datapointDenyList));

		return outputJson;
	}
}
