/*
 * Wraps the "ad_info_cache" preferences. Objects are stored as Gson JSON strings under a key, and
 * the ad info is read back by parsing that string; flags and numbers are read as plain booleans
 * and ints. Each with or getInstance call builds a new wrapper around the context's preferences,
 * so no wrapper is kept between calls.
 */
package com.od.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evvitor.chitu.data.beans.AdInfoEntry;

/**
 * Ad configuration and account flags kept in SharedPreferences "ad_info_cache"; objects are
 * stored as JSON.
 */
public class AdInfoCache {
    private static final Gson gson = new Gson();

    private final SharedPreferences sp;

    private AdInfoCache(Context context) {
        sp = context.getSharedPreferences("ad_info_cache", Context.MODE_PRIVATE);
    }

    public static AdInfoCache with(Context context) {
        return new AdInfoCache(context);
    }

    public static AdInfoCache getInstance(Context context) {
        return with(context);
    }

    public void saveAdInfo(AdInfoEntry adInfo) {
        putObject("CACHE_AD_INFO", adInfo);
    }

    public AdInfoEntry getAdInfo() {
        // Before anything has been saved the stored string is null, and Gson's fromJson then
        // returns null, so callers get null rather than an empty entry.
        return gson.fromJson(sp.getString("CACHE_AD_INFO", null), AdInfoEntry.class);
    }

    public void putObject(String key, Object value) {
        sp.edit().putString(key, gson.toJson(value)).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
