/*
 * Holds two final flags from the intelligent consent part of the privacy settings, gdpr_enabled
 * and gdpr_applies. Both default to false in the no-argument constructor and as fallbacks in
 * fromJson. toJson writes them back under the same keys, so its output parses back to equal
 * values.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponsePrivacyIntelligentConsentApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PrivacyIntelligentConsentInitResponse
        implements InitResponsePrivacyIntelligentConsentApi
{
    public final boolean gdprEnabled;
    public final boolean gdprApplies;
    
    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponsePrivacyIntelligentConsentApi createDefault()
    {
        return new PrivacyIntelligentConsentInitResponse();
    }
    
    @NonNull
    @Contract("_ -> new")
    public static InitResponsePrivacyIntelligentConsentApi fromJson(@NonNull final JsonObjectApi value)
    {
        // The two flags are read independently; nothing here requires gdprApplies to be false when
        // gdprEnabled is false.
        final boolean gdprEnabled = value.getBoolean("gdpr_enabled", false);
        final boolean gdprApplies = value.getBoolean("gdpr_applies", false);
        
        return new PrivacyIntelligentConsentInitResponse(gdprEnabled, gdprApplies);
    }
    
    public PrivacyIntelligentConsentInitResponse()
    {
        // Keep these in step with the fallbacks in fromJson, since PrivacyInitResponse builds this
        // section through createDefault in one constructor and through fromJson when parsing.
        this.gdprEnabled = false;
        this.gdprApplies = false;
    }
    
    public PrivacyIntelligentConsentInitResponse(final boolean gdprEnabled, final boolean gdprApplies)
    {
        this.gdprEnabled = gdprEnabled;
        this.gdprApplies = gdprApplies;
    }
    
    @Override
    @Contract(pure = true)
    public boolean isGdprEnabled()
    {
        return gdprEnabled;
    }
    
    @Override
    @Contract(pure = true)
    public boolean isGdprApplies()
    {
        return gdprApplies;
    }
    
    @NonNull
    @Override
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        
        json.setBoolean("gdpr_enabled", gdprEnabled);
        json.setBoolean("gdpr_applies", gdprApplies);
        
        return json;
    }
}
