/*
 * Holds the Samsung referrer settings from an init response: an enabled flag, a retry count, a
 * wait between retries and a timeout, all final. fromJson supplies fallbacks of true, 1, 1.0 and
 * 10.0 that match the no-argument constructor. toJson writes the values back under the same keys.
 * The two durations are kept as JSON gives them and only turned into longs by
 * TimeUtil.toRoundedMillis in their getters.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseSamsungReferrerApi;
import com.od.gd.TimeUtil;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class SamsungReferrerInitResponse
        implements InitResponseSamsungReferrerApi
{
    public final boolean enabled;

    /**
     * Taken as given from JSON with no range check here, so a zero or negative count passes
     * through to getRetries unchanged.
     */
    public final int retries;
    
    public final double retryWaitSeconds;

    public final double timeoutSeconds;
    
    
    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponseSamsungReferrerApi createDefault()
    {
        return new SamsungReferrerInitResponse();
    }
    
    @NonNull
    @Contract("_ -> new")
    public static InitResponseSamsungReferrerApi fromJson(@NonNull final JsonObjectApi value)
    {
        final boolean enabled = value.getBoolean("enabled", true);
        final int retries = value.getInt("retries", 1);
        // The JSON keys are retry_wait and timeout, without the seconds suffix the field names
        // carry; toJson writes the same keys.
        final double retryWaitSeconds = value.getDouble("retry_wait", 1.0);
        final double timeoutSeconds = value.getDouble("timeout", 10.0);
        
        return new SamsungReferrerInitResponse(enabled, retries, retryWaitSeconds, timeoutSeconds);
    }
    
    public SamsungReferrerInitResponse()
    {
        // Used internally for creating a default object.
        
        this.enabled = true;
        this.retries = 1;
        this.retryWaitSeconds = 1.0;
        this.timeoutSeconds = 10.0;
    }
    
    public SamsungReferrerInitResponse(final boolean enabled,
                                       final int retries,
                                       final double retryWaitSeconds,
                                       final double timeoutSeconds)
    {
        this.enabled = enabled;
        this.retries = retries;
        this.retryWaitSeconds = retryWaitSeconds;
        this.timeoutSeconds = timeoutSeconds;
    }
    
    @Override
    @Contract(pure = true)
    public boolean isEnabled()
    {
        return enabled;
    }
    
    @Override
    @Contract(pure = true)
    public int getRetries()
    {
        // Returned as a plain count with no conversion, unlike the two duration getters.
        return retries;
    }
    
    @Override
    @Contract(pure = true)
    public long getRetryWaitMillis()
    {
        // Each call converts again from retryWaitSeconds; nothing is cached.
        return TimeUtil.toRoundedMillis(retryWaitSeconds);
    }

    @Override
    @Contract(pure = true)
    public long getTimeoutMillis()
    {
        return TimeUtil.toRoundedMillis(timeoutSeconds);
    }

    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        
        json.setBoolean("enabled", enabled);
        json.setInt("retries", retries);
        json.setDouble("retry_wait", retryWaitSeconds);
        json.setDouble("timeout", timeoutSeconds);
        
        return json;
    }
    
}
