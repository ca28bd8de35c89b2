/*
 * Reads and writes boolean flags through one shared instance; every call looks up the
 * "prefs_helper" preferences from the application context again rather than keeping a reference.
 */
package com.od.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.od.util.AppContext;

/**
 * Plain flags kept in SharedPreferences "prefs_helper".
 */
public class PrefsHelper {
    private static final PrefsHelper instance = new PrefsHelper();

    public static PrefsHelper getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences("prefs_helper", Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply changes the in-memory value at once and writes to disk later, so put returns
        // before the flag is saved.
        sp().edit().putBoolean(key, value).apply();
    }
}
