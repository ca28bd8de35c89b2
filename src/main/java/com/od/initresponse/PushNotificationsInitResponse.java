/*
 * Holds the push notification settings from an init response, an enabled flag and a resend id, as
 * final fields. fromJson falls back to false and an empty string, the same values the no-argument
 * constructor sets. toJson writes both back under the keys fromJson reads.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponsePushNotificationsApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PushNotificationsInitResponse
        implements InitResponsePushNotificationsApi
{
    public final boolean enabled;
    
    @NonNull
    public final String resendId;
    
    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponsePushNotificationsApi createDefault()
    {
        return new PushNotificationsInitResponse();
    }
    
    @NonNull
    @Contract("_ -> new")
    public static InitResponsePushNotificationsApi fromJson(@NonNull final JsonObjectApi value)
    {
        final boolean enabled = value.getBoolean("enabled", false);
        @NonNull
        final String resendId = value.getString("resend_id", "");
        
        return new PushNotificationsInitResponse(enabled, resendId);
    }
    
    public PushNotificationsInitResponse()
    {
        this.enabled = false;
        this.resendId = "";
    }
    
    public PushNotificationsInitResponse(final boolean enabled, @NonNull final String resendId)
    {
        this.enabled = enabled;
        this.resendId = resendId;
    }
    
    @Override
    @Contract(pure = true)
    public boolean isEnabled()
    {
        return enabled;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public String getResendId()
    {
        return resendId;
    }
    
    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        
        json.setBoolean("enabled", enabled);
        json.setString("resend_id", resendId);
        
        return json;
    }
}
