/*
 * Carries the Meta referrer settings from an init response: an enabled flag, a list of source
 * names and an app id, all final and fixed at construction. Objects come from createDefault, which
 * uses the no-argument constructor, or from fromJson. toJson writes the same three keys back, so
 * its result can be parsed again by fromJson.
 */
package com.od.initresponse;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseMetaReferrerApi;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class MetaReferrerInitResponse
        implements InitResponseMetaReferrerApi
{
    public final boolean enabled;

    @NonNull
    public final String[] sources;

    @NonNull
    public final String appId;


    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponseMetaReferrerApi createDefault()
    {
        return new MetaReferrerInitResponse();
    }

    @NonNull
    @Contract("_ -> new")
    public static InitResponseMetaReferrerApi fromJson(@NonNull final JsonObjectApi value)
    {
        final boolean enabled = value.getBoolean("enabled", true);
        // This lookup may return null, as the check below shows, and only null selects the
        // built-in two-name source list; a present array, even an empty one, goes through
        // toStringArray instead.
        final JsonArrayApi jsonSources = value.getJsonArray("sources", false);
        @NonNull
        final String[] sources = jsonSources != null
                ? ValueConverter.toStringArray(jsonSources)
                : new String[]{
                        "facebook",
                        "instagram"
                };
        @NonNull
        final String appId = value.getString("app_id", "");

        return new MetaReferrerInitResponse(enabled, sources, appId);
    }

    public MetaReferrerInitResponse()
    {
        // These defaults match the fallbacks used in fromJson; keep both places in step when
        // changing one.
        this.enabled = true;
        this.sources = new String[]{ "facebook", "instagram" };
        this.appId = "";
    }

    public MetaReferrerInitResponse(
            final boolean enabled,
            @NonNull final String[] sources,
            @NonNull final String appId)
    {
        this.enabled = enabled;
        this.sources = sources;
        this.appId = appId;
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    @NonNull
    public String[] getSources()
    {
        // Returns the stored array itself, not a copy, so writes by a caller change this object's
        // sources.
        return sources;
    }

    @Override
    @NonNull
    public String getAppId()
    {
        return appId;
    }

    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();
        json.setBoolean("enabled", enabled);
        json.setJsonArray("sources", ValueConverter.stringsToJsonArray(sources));
        json.setString("app_id", appId);
        return json;
    }
}
