/*
 * Holds the privacy part of an init response: privacy profiles, allow and deny lists of names, a
 * flag for the event-name allow list and a nested intelligent consent section. fromJson converts
 * each JSON array into an array field, turning profile objects into PrivacyProfile instances and
 * delegating the consent object to PrivacyIntelligentConsentInitResponse.fromJson. toJson reverses
 * each step under the same keys. Fields are final and set once in a constructor, and the list
 * getters hand out fresh ArrayList copies of the arrays.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponsePrivacyApi;
import com.kochava.tracker.init.internal.InitResponsePrivacyIntelligentConsentApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;
import com.od.privacy.PrivacyProfile;
import com.od.gd.ValueConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class PrivacyInitResponse
        implements InitResponsePrivacyApi
{
    @NonNull
    public final PrivacyProfileApi[] profiles;
    
    @NonNull
    public final String[] allowCustomIds;

    @NonNull
    public final String[] denyDatapoints;

    @NonNull
    public final String[] denyEventNames;
    
    @NonNull
    public final String[] allowEventNames;

    public final boolean allowEventNamesEnabled;
    
    @NonNull
    public final String[] denyIdentityLinks;
    
    @NonNull
    public final InitResponsePrivacyIntelligentConsentApi intelligentConsent;

    /**
     * Serializes each non-null profile through its own toJson, so null slots are dropped and the
     * output can be shorter than the input; e.g. three slots with one null give a two-element
     * array.
     */
    @NonNull
    public static JsonArrayApi profilesToJson(final PrivacyProfileApi[] profiles) {
        final JsonArrayApi json = JsonArrayWrapper.createEmpty();
        for (final PrivacyProfileApi profile : profiles) {
            if (profile != null) {
                json.addJsonObject(profile.toJson(), true);
            }
        }
        return json;

    }

    /**
     * Entries for which getJsonObject returns null are skipped; the rest are built through
     * PrivacyProfile.fromJson in order, and an empty array gives a zero-length result.
     */
    @NonNull
    public static PrivacyProfileApi[] profilesFromJson(final JsonArrayApi json) {
        final List<PrivacyProfileApi> list = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            final JsonObjectApi jsonProfile = json.getJsonObject(i, false);
            if (jsonProfile != null) {
                list.add(PrivacyProfile.fromJson(jsonProfile));
            }
        }
        // Passing a zero-length array lets toArray allocate one of the right size and element
        // type.
        return list.toArray(new PrivacyProfileApi[0]);
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponsePrivacyApi createDefault()
    {
        return new PrivacyInitResponse();
    }

    @NonNull
    @Contract("_ -> new")
    public static InitResponsePrivacyApi fromJson(@NonNull final JsonObjectApi value)
    {
        @NonNull
        final PrivacyProfileApi[] profiles = profilesFromJson(value.getJsonArray("profiles", true));
        
        @NonNull
        final String[] allowCustomIds = ValueConverter.toStringArray(value.getJsonArray("allow_custom_ids", true));

        @NonNull
        final String[] denyDatapoints = ValueConverter.toStringArray(value.getJsonArray("deny_datapoints", true));

        @NonNull
        final String[] denyEventNames = ValueConverter.toStringArray(value.getJsonArray("deny_event_names", true));
        
        @NonNull
        final String[] allowEventNames = ValueConverter.toStringArray(value.getJsonArray("allow_event_names", true));

        // Unlike the lists, this flag has an explicit fallback of false, matching the no-argument
        // constructor.
        final boolean allowEventNamesEnabled = value.getBoolean("allow_event_names_enabled", false);
        
        @NonNull
        final String[] denyIdentityLinks = ValueConverter.toStringArray(value.getJsonArray("deny_identity_links", true));
        
        // The nested object is parsed by the consent class, whose fromJson applies its own
        // fallbacks for absent keys.
        @NonNull
        final InitResponsePrivacyIntelligentConsentApi intelligentConsent = PrivacyIntelligentConsentInitResponse.fromJson(value.getJsonObject("intelligent_consent", true));
        
        return new PrivacyInitResponse(profiles, allowCustomIds, denyDatapoints, denyEventNames, allowEventNames, allowEventNamesEnabled, denyIdentityLinks, intelligentConsent);
    }

    public PrivacyInitResponse()
    {
        // Defaults are zero-length arrays, the flag off and the consent section from its own
        // createDefault.
        this.profiles = new PrivacyProfileApi[0];
        this.allowCustomIds = new String[0];
        this.denyDatapoints = new String[0];
        this.denyEventNames = new String[0];
        this.allowEventNames = new String[0];
        this.allowEventNamesEnabled = false;
        this.denyIdentityLinks = new String[0];
        this.intelligentConsent = PrivacyIntelligentConsentInitResponse.createDefault();
    }

    /**
     * The arrays are stored as passed, so a caller that keeps a reference and later writes to it
     * changes this object's lists.
     */
    public PrivacyInitResponse(@NonNull final PrivacyProfileApi[] profile,
                               @NonNull final String[] allowCustomIds,
                               @NonNull final String[] denyDatapoints,
                               @NonNull final String[] denyEventNames,
                               @NonNull final String[] allowEventNames,
                               final boolean allowEventNamesEnabled,
                               @NonNull final String[] denyIdentityLinks,
                               @NonNull final InitResponsePrivacyIntelligentConsentApi intelligentConsent)
    {
        this.profiles = profile;
        this.allowCustomIds = allowCustomIds;
        this.denyDatapoints = denyDatapoints;
        this.denyEventNames = denyEventNames;
        this.allowEventNames = allowEventNames;
        this.allowEventNamesEnabled = allowEventNamesEnabled;
        this.denyIdentityLinks = denyIdentityLinks;
        this.intelligentConsent = intelligentConsent;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<PrivacyProfileApi> getProfiles()
    {
        // Copies into a new ArrayList, so callers may add or remove items without touching the
        // stored array; the profile objects themselves are shared.
        return new ArrayList<>(Arrays.asList(profiles));
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getAllowCustomIds()
    {
        return new ArrayList<>(Arrays.asList(allowCustomIds));
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getAllowEventNames()
    {
        // This getter does not consult allowEventNamesEnabled; the list and the flag are separate
        // values read through separate getters.
        return new ArrayList<>(Arrays.asList(allowEventNames));
    }

    @Override
    @Contract(pure = true)
    public boolean isAllowEventNamesEnabled()
    {
        return allowEventNamesEnabled;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getDenyDatapoints()
    {
        return new ArrayList<>(Arrays.asList(denyDatapoints));
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getDenyEventNames()
    {
        // Like the other list getters, each call builds a new list, so repeated calls return
        // distinct but equal lists.
        return new ArrayList<>(Arrays.asList(denyEventNames));
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getDenyIdentityLinks()
    {
        return new ArrayList<>(Arrays.asList(denyIdentityLinks));
    }
    
    @Override
    @NonNull
    @Contract(pure = true)
    public InitResponsePrivacyIntelligentConsentApi getIntelligentConsent()
    {
        return intelligentConsent;
    }
    
    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();

        json.setJsonArray("profiles", profilesToJson(profiles));
        json.setJsonArray("allow_custom_ids", ValueConverter.stringsToJsonArray(allowCustomIds));
        json.setJsonArray("deny_datapoints", ValueConverter.stringsToJsonArray(denyDatapoints));
        json.setJsonArray("deny_event_names", ValueConverter.stringsToJsonArray(denyEventNames));
        json.setJsonArray("allow_event_names", ValueConverter.stringsToJsonArray(allowEventNames));
        json.setBoolean("allow_event_names_enabled", allowEventNamesEnabled);
        json.setJsonArray("deny_identity_links", ValueConverter.stringsToJsonArray(denyIdentityLinks));
        // Nested sections are written as objects and the profiles as an array of objects, matching
        // the shapes fromJson reads.
        json.setJsonObject("intelligent_consent", intelligentConsent.toJson());
        
        return json;
    }
}
