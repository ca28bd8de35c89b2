/*
 * Parses, holds and re-serializes the networking part of an init response: a tracking wait, a
 * per-request spacing, a nested set of endpoint URLs and a retry waterfall. fromJson reads the
 * scalar values directly and hands the "urls" object to NetworkingUrlsInitResponse.fromJson, while
 * the waterfall is kept as the raw JSON array. The getters turn stored seconds into milliseconds.
 * The waterfall is only interpreted on request and falls back to a fixed four-step schedule when
 * it holds no usable numbers.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseNetworkingApi;
import com.kochava.tracker.init.internal.InitResponseNetworkingUrlsApi;
import com.od.gd.TimeUtil;
import com.od.gd.ValueConverter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class NetworkingInitResponse
        implements InitResponseNetworkingApi
{
    public final double trackingWait;
    public final double secondsPerRequest;
    
    @NonNull
    public final InitResponseNetworkingUrlsApi urls;

    @NonNull
    public final JsonArrayApi retryWaterfall;


    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponseNetworkingApi createDefault()
    {
        return new NetworkingInitResponse();
    }

    @NonNull
    @Contract("_ -> new")
    public static InitResponseNetworkingApi fromJson(@NonNull final JsonObjectApi value)
    {
        final double trackingWait = value.getDouble("tracking_wait", 10.0);
        final double secondsPerRequest = value.getDouble("seconds_per_request", 0.0);
        @NonNull
        final InitResponseNetworkingUrlsApi urls = NetworkingUrlsInitResponse.fromJson(value.getJsonObject("urls", true));
        @NonNull
        final JsonArrayApi retryWaterfallSeconds = value.getJsonArray("retry_waterfall", true);

        return new NetworkingInitResponse(trackingWait, secondsPerRequest, urls, retryWaterfallSeconds);
    }

    public NetworkingInitResponse()
    {
        this.trackingWait = 10.0;
        this.secondsPerRequest = 0.0;
        this.urls = NetworkingUrlsInitResponse.createDefault();
        this.retryWaterfall = JsonArrayWrapper.createEmpty();
    }

    public NetworkingInitResponse(final double trackingWait,
                                  final double secondsPerRequest,
                                  @NonNull final InitResponseNetworkingUrlsApi urls,
                                  @NonNull final JsonArrayApi retryWaterfallSeconds)
    {
        this.trackingWait = trackingWait;
        this.secondsPerRequest = secondsPerRequest;
        this.urls = urls;
        this.retryWaterfall = retryWaterfallSeconds;
    }

    @Override
    @Contract(pure = true)
    public long getMillisPerRequest()
    {
        // A negative setting short-circuits to -1 rather than being rounded, e.g. -2.5 gives -1,
        // while 0.0, the default, goes on to TimeUtil.toRoundedMillis.
        if (secondsPerRequest < 0) {
            return -1;
        }
        return TimeUtil.toRoundedMillis(secondsPerRequest);
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public InitResponseNetworkingUrlsApi getUrls()
    {
        return urls;
    }

    @NonNull
    @Override
    public JsonArrayApi getRetryWaterfallSeconds()
    {
        return retryWaterfall;
    }

    public final double[] getRetryWaterfallSecondsAsArray()
    {
        // Parse the waterfall.
        final List<Double> list = new ArrayList<>();
        for (int i = 0; i < retryWaterfall.length(); i++) {
            // Entries that getDouble reports as null are dropped, and the remaining values keep
            // their original order.
            @Nullable final Double value = retryWaterfall.getDouble(i, null);
            if (value != null) {

                list.add(value);
            }
        }

        // If no values were parsed, use the default waterfall values.
        if (list.isEmpty()) {

            // Used when the stored array is empty or yields no numeric entry; the raw array in
            // retryWaterfall is left untouched.
            return new double[]{
                    7.0,
                    30.0,
                    300.0,
                    1800.0
            };
        }

        // Return an array of the values.
        return ValueConverter.toDoubleArray(list);
    }

    @Override
    @Contract(pure = true)
    public long getTrackingWaitMillis()
    {
        return TimeUtil.toRoundedMillis(trackingWait);
    }

    @NonNull
    @Override
    public long[] getRetryWaterfallMillisAsArray()
    {
        final double[] seconds = getRetryWaterfallSecondsAsArray();
        final long[] millis = new long[seconds.length];
        for (int i = 0; i < millis.length; ++i) {
            // Rounds to the nearest millisecond, e.g. the default 7.0, 30.0, 300.0 and 1800.0
            // seconds become 7000, 30000, 300000 and 1800000, and 0.0015 becomes 2.
            millis[i] = Math.round(seconds[i] * 1000.0);
        }
        return millis;
    }

    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();

        json.setDouble("tracking_wait", trackingWait);
        json.setDouble("seconds_per_request", secondsPerRequest);
        json.setJsonObject("urls", urls.toJson());
        // Writes the raw array, not the parsed or default schedule, so a round trip through
        // fromJson keeps any non-numeric entries and an empty waterfall stays empty.
        json.setJsonArray("retry_waterfall", retryWaterfall);

        return json;
    }
}
