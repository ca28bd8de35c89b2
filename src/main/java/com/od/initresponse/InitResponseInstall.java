/*
 * Holds the install section of an init response: a resend id string and an updates-enabled flag.
 * Both are read from and written to JSON under resend_id and updates_enabled, with fallbacks equal
 * to the no-argument constructor's values.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseInstallApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseInstall
	implements InitResponseInstallApi
{
	/**
	 * Empty string when absent. toJson writes it even when empty, so the key is always present in
	 * the output.
	 */
	@NonNull public final String resendId;
	public final boolean updatesEnabled;

	public InitResponseInstall()
	{
		resendId = "";
		updatesEnabled = true;
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseInstallApi createDefault()
	{
		return new InitResponseInstall();
	}

	public InitResponseInstall(@NonNull final String resendId,
								final boolean updatesEnabled)
	{
		this.resendId = resendId;
		this.updatesEnabled = updatesEnabled;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseInstallApi fromJson(@NonNull final JsonObjectApi data)
	{
		final String resendId = data.getString("resend_id", "");
		// updates_enabled defaults to true, so a response that omits it keeps updates on.
		final boolean updatesEnabled = data.getBoolean("updates_enabled", true);
		return new InitResponseInstall(resendId, updatesEnabled);
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public String getResendId()
	{
		return resendId;
	}

	@Override
	@Contract(pure = true)
	public boolean isUpdatesEnabled()
	{
		return updatesEnabled;
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setString("resend_id", resendId);
		data.setBoolean("updates_enabled", updatesEnabled);
		return data;
	}
}
