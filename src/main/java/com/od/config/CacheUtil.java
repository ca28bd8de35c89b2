package com.od.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.od.util.AppContext;

import java.util.List;

/**
 * Keeps server results as JSON in SharedPreferences "cache_util", so a screen can show the last
 * list before a new one arrives.
 */
public class CacheUtil {
    private static final Gson gson = new Gson();

    private static SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences("cache_util", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        sp().edit().putString(key, gson.toJson(value)).apply();
    }

    /**
     * The list stored under key, or null when there is none.
     */
    public static <T> List<T> getList(String key, Class<T> itemClass) {
        String json = sp().getString(key, null);
        return json == null ? null : gson.fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
    }

    public static <T> List<T> get(String key, Class<T> itemClass) {
        return getList(key, itemClass);
    }
}
