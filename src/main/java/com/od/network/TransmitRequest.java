/*
 * Sends one HTTP request per call and turns the outcome into a NetworkResponse. The transmit
 * methods run the base class's HTTP call and replace a missing body, headers or status with empty
 * values. They also write error details and a duration into a request summary. buildResponse then
 * passes the attempt number, the call outcome and the body to the caller's validate listener. The
 * listener's verdict decides between a success and a failure with retry settings. Both transmit
 * methods are synchronized, so one instance runs only one transmission at a time.
 */
package com.od.network;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.json.impl.JsonElementWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.network.base.internal.NetworkBaseRequest;
import com.kochava.core.network.internal.NetworkRequestApi;
import com.kochava.core.network.internal.NetworkResponseApi;
import com.kochava.core.network.internal.NetworkValidateListener;
import com.kochava.core.network.internal.NetworkValidateResultApi;
import com.od.gd.Triple;
import com.od.gd.TimeUtil;
import com.od.gd.ValueConverter;

import java.io.IOException;

import org.jetbrains.annotations.Contract;

/**
 * Wraps a variety of {@link NetworkRequestApi} behaviors.
 *
 * Thread-safe.
 */
@AnyThread
public final class TransmitRequest
	extends NetworkBaseRequest
	implements NetworkRequestApi
{
	public TransmitRequest(
		@NonNull final Context context,
		@NonNull final Uri url, @Nullable final JsonElementApi payload)
	{
		super(context, url, payload);
	}

	@NonNull
	@Contract(pure = true, value = "_, _ -> new")
	public static NetworkRequestApi create(
		@NonNull final Context context, @NonNull final Uri url)
	{
		return new TransmitRequest(context, url, null);
	}

	@NonNull
	@Contract(pure = true, value = "_, _, _ -> new")
	public static NetworkRequestApi createWithJson(
		@NonNull final Context context, @NonNull final Uri url, @NonNull final JsonElementApi payload)
	{
		return new TransmitRequest(context, url, payload);
	}

	/**
	 * Builds a {@link NetworkResponseApi} from the given data bundled together.
	 */
	public final NetworkResponseApi buildResponse(
		final int attemptNumber,
		@NonNull final NetworkValidateListener networkValidateListener,
		final long startTimeMillis, final long elapsedTimeMillis, @NonNull final JsonObjectApi requestSummary,
		final boolean isCallSuccess, @NonNull final JsonElementApi payload, @NonNull final JsonObjectApi headers,
		final int statusCode)
	{
		// The listener, not the HTTP status, decides the outcome. A completed call can still
		// become a failure, and a call that failed in transport can still be judged a success.
		final NetworkValidateResultApi validateResult =
			networkValidateListener.onNetworkValidate(attemptNumber, isCallSuccess, payload);

		if (validateResult.isSuccess()) {
			return NetworkResponse.createSuccess(
				startTimeMillis, elapsedTimeMillis, requestSummary, payload, headers, statusCode);
		}

		// A negative delay asks for the default, as ValidateResult.createRetryDefault does with
		// -1, and the retry time then comes from the base class's getRetryTimeMillis for this
		// attempt. createRetryAfter clamps to at least 0, so a delay of 0 takes the next branch
		// and is used as given.
		if (validateResult.getRetryDelayMillis() < 0) {
			return NetworkResponse.createFailure(
				startTimeMillis, elapsedTimeMillis, validateResult.isRetryAllowed(), getRetryTimeMillis(attemptNumber),
				requestSummary, statusCode);
		}

		return NetworkResponse.createFailure(
			startTimeMillis, elapsedTimeMillis, validateResult.isRetryAllowed(), validateResult.getRetryDelayMillis(),
			requestSummary, statusCode);
	}

	@WorkerThread
	@NonNull
	@Override
	public synchronized NetworkResponseApi transmit(
		final int attemptNumber,
		@NonNull final NetworkValidateListener networkValidateListener)
	{
		// Fixed timeout of 20000 ms, which is 20 seconds.
		return transmitWithTimeout(attemptNumber, 20000, networkValidateListener);
	}

	@WorkerThread
	@NonNull
	@Override
	public synchronized NetworkResponseApi transmitWithTimeout(
		final int attemptNumber, final int timeoutMillis,
		@NonNull final NetworkValidateListener networkValidateListener)
	{
		final long startTimeMillis = TimeUtil.nowMillis();
		long elapsedTimeMillis = 0;
		// Collects error, stacktrace and duration keys as the call proceeds and becomes the
		// response's request summary.
		final JsonObjectApi requestSummary = JsonObjectWrapper.createEmpty();

		// Resolve every case or exception to either a success or failure result.
		JsonElementApi data = JsonElementWrapper.ofString("");
		JsonObjectApi headers = JsonObjectWrapper.createEmpty();
		int statusCode = 0;
		boolean isCallSuccess = false;

		try {
			// The inner try handles only IOException, turning it into a failed call. Any other
			// throwable reaches the outer catch, which records the duration and rethrows it.
			try {
				//
				// Perform the HTTP call here.
				//

				final Triple<JsonElementApi, JsonObjectApi, Integer> response =
					httpCallRespondJsonElement(requestSummary, timeoutMillis);

				// Data may be allowed to be null depending on the server's response.
				if (response.getFirst() != null) {
					data = response.getFirst();
				} else {
					data = JsonElementWrapper.ofString("");
				}

				headers = response.getSecond() != null ? response.getSecond() : JsonObjectWrapper.createEmpty();

				// A missing status becomes 0, the same value a transport failure reports.
				statusCode = response.getThird() != null ? response.getThird() : 0;
				isCallSuccess = true;

			} catch (final IOException ex) {
				requestSummary.setString("error", ValueConverter.toStringOr(ex.getMessage(), ""));
				requestSummary.setString("stacktrace", ValueConverter.toStringOr(Log.getStackTraceString(ex), ""));

				// Only this path sets elapsedTimeMillis. On success the elapsed time is measured
				// again when the response is built.
				elapsedTimeMillis = TimeUtil.nowMillis() - startTimeMillis;
			}
		}
		catch (final Throwable throwable) {
			requestSummary.setDouble(
				"duration", TimeUtil.millisToSecondsDouble(TimeUtil.nowMillis() - startTimeMillis));
			throw throwable;
		}

		// The call completed, so the listener sees isCallSuccess true along with the parsed body,
		// headers and status.
		if (isCallSuccess) {
			requestSummary.setDouble(
				"duration", TimeUtil.millisToSecondsDouble(TimeUtil.nowMillis() - startTimeMillis));
			return buildResponse(
				attemptNumber, networkValidateListener, startTimeMillis, TimeUtil.nowMillis() - startTimeMillis,
				requestSummary, true, data, headers, statusCode);
		}

		final NetworkResponseApi response;
		try {
			// Transport failure: the listener gets the empty string body and status 0. If the
			// listener throws, the duration is still written before the throwable propagates.
			response = buildResponse(
				attemptNumber, networkValidateListener, startTimeMillis, elapsedTimeMillis, requestSummary, false,
				data, headers, 0);
		}
		catch (final Throwable throwable) {
			requestSummary.setDouble(
				"duration", TimeUtil.millisToSecondsDouble(TimeUtil.nowMillis() - startTimeMillis));
			throw throwable;
		}
		// The duration is written after building, so it also covers the time spent in the
		// listener.
		requestSummary.setDouble(
			"duration", TimeUtil.millisToSecondsDouble(TimeUtil.nowMillis() - startTimeMillis));
		return response;
	}
}
