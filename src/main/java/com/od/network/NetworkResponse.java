/*
 * Holds the outcome of one network attempt. The success and retry details go to the base response,
 * while the response body, headers and HTTP status are kept here. The two factories fix the retry
 * fields for each outcome. A success never allows a retry and has a retry time of 0. A failure
 * takes both values from the caller and gets an empty string body and empty headers. The body and
 * headers getters refuse access on failure, so callers must check success first, while the status
 * code can be read either way.
 */
package com.od.network;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonElementWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.network.base.internal.NetworkBaseResponse;
import com.kochava.core.network.internal.NetworkResponseApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class NetworkResponse
	extends NetworkBaseResponse
	implements NetworkResponseApi
{
	@NonNull public final JsonElementApi data;
	@NonNull public final JsonObjectApi headers;
	public final int statusCode;

	public NetworkResponse(
		final boolean isSuccess,
		final boolean canRetry,
		final long retryTimeMillis,
		final long startTimeMillis,
		final long elapsedTimeMillis,
		@NonNull final JsonObjectApi requestSummary,
		@NonNull final JsonElementApi data,
		@NonNull final JsonObjectApi headers,
		final int statusCode)
	{
		super(isSuccess, canRetry, retryTimeMillis, startTimeMillis, elapsedTimeMillis, requestSummary);
		this.data = data;
		this.headers = headers;
		this.statusCode = statusCode;
	}

	public static NetworkResponseApi createSuccess(
		final long startTimeMillis, final long elapsedTimeMillis, @NonNull final JsonObjectApi requestSummary,
		@NonNull final JsonElementApi data, @NonNull final JsonObjectApi headers, final int statusCode)
	{
		return new NetworkResponse(true, false, 0, startTimeMillis, elapsedTimeMillis, requestSummary, data, headers,
			statusCode);
	}

	public static NetworkResponseApi createFailure(
		final long startTimeMillis, final long elapsedTimeMillis, final boolean canRetry,
		final long retryTimeMillis, @NonNull final JsonObjectApi requestSummary, final int statusCode)
	{
		// The placeholders keep the non-null fields filled, since a failure carries no body or
		// headers.
		return new NetworkResponse(false, canRetry, retryTimeMillis, startTimeMillis, elapsedTimeMillis, requestSummary,
			JsonElementWrapper.ofString(""), JsonObjectWrapper.createEmpty(), statusCode);
	}

	@NonNull
	@Contract(pure = true)
	@Override
	public JsonElementApi getData()
	{
		// Throws IllegalStateException instead of returning the placeholder, so a failure cannot
		// be mistaken for an empty body.
		if (!isSuccess()) {
			throw new IllegalStateException("Data not accessible on failure.");
		}
		return data;
	}

	@NonNull
	@Override
	public JsonObjectApi getHeaders()
	{
		if (!isSuccess()) {
			throw new IllegalStateException("Headers not accessible on failure.");
		}
		return headers;
	}

	@Override
	public int getStatusCode()
	{
		// Returned for failures too, and a transport failure built by TransmitRequest reports 0
		// here.
		return statusCode;
	}
}
