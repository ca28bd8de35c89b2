/*
 * Holds the config section of an init response: a staleness period in seconds and an init token
 * string. Both are read from and written to JSON under the keys staleness and init_token. The
 * staleness is turned into milliseconds only by getStalenessMillis.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseConfigApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InitResponseConfig
	implements InitResponseConfigApi
{
	/**
	 * Defaults to 14400.0 seconds, which is four hours. It is kept as seconds so that toJson
	 * writes back the value that was read.
	 */
	public final double stalenessSeconds;
	public final String initToken;

	public InitResponseConfig()
	{
		this.stalenessSeconds = 14400.0;
		this.initToken = "";
	}

	@NonNull
	@Contract(pure = true, value = " -> new")
	public static InitResponseConfigApi createDefault()
	{
		return new InitResponseConfig();
	}

	public InitResponseConfig(final double stalenessSeconds,
							   @NonNull final String initToken)
	{
		this.stalenessSeconds = stalenessSeconds;
		this.initToken = initToken;
	}

	@NonNull
	@Contract("_ -> new")
	public static InitResponseConfigApi fromJson(@NonNull final JsonObjectApi data)
	{
		final double stalenessSeconds = data.getDouble("staleness", 14400.0);
		// A missing init_token falls back to an empty string, as in the no-argument constructor.
		final String initToken = data.getString("init_token", "");
		return new InitResponseConfig(stalenessSeconds, initToken);
	}

	@Override
	@NonNull
	@Contract(pure = true)
	public String getInitToken()
	{
		return initToken;
	}

	@Override
	@Contract(pure = true)
	public long getStalenessMillis()
	{
		return TimeUtil.toRoundedMillis(stalenessSeconds);
	}

	@Override
	@NonNull
	public JsonObjectApi toJson()
	{
		final JsonObjectApi data = JsonObjectWrapper.createEmpty();
		data.setDouble("staleness", stalenessSeconds);
		data.setString("init_token", initToken);
		return data;
	}
}
