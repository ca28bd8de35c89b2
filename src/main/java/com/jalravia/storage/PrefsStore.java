/*
 * Wraps one private SharedPreferences file behind the storage interface that the tracker code
 * reads and writes through. Reads pass straight through with the caller's default. Each write
 * opens a fresh editor and applies it. JSON values are stored as their string form and parsed
 * again when read.
 */
package com.jalravia.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.storage.prefs.internal.StoragePrefsApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;

/**
 * Key-value storage in the app's SharedPreferences file of the given name. JSON values are kept as their
 * text. A permanent shutdown deletes every key.
 */
public final class PrefsStore implements StoragePrefsApi {
    /**
     * The one preferences file that every method here reads and writes.
     */
    @NonNull public final SharedPreferences prefs;

    public PrefsStore(@NonNull final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @NonNull
    public static StoragePrefsApi create(@NonNull final Context context, @NonNull final TaskManagerApi taskManager,
                                         @NonNull final String name) {
        // MODE_PRIVATE keeps the file to this app. Android hands back one SharedPreferences per
        // name within a process, so two stores created with the same name share the same data.
        return new PrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public long getLong(@NonNull final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Nullable
    @Override
    public String getString(@NonNull final String key, @Nullable final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** The stored object; with defaultValue true an empty one when there is none. */
    @Nullable
    @Override
    public JsonObjectApi getJsonObject(@NonNull final String key, final boolean defaultValue) {
        // Reads the text that setJsonObject stored; a missing key reaches parseString as empty
        // text.
        return JsonObjectWrapper.parseString(prefs.getString(key, ""), defaultValue);
    }

    /** The stored array; with defaultValue true an empty one when there is none. */
    @Nullable
    @Override
    public JsonArrayApi getJsonArray(@NonNull final String key, final boolean defaultValue) {
        return JsonArrayWrapper.parseString(prefs.getString(key, ""), defaultValue);
    }

    @Override
    public void setBoolean(@NonNull final String key, final boolean value) {
        // apply updates the in-memory map at once and writes the file in the background, so a read
        // right after sees the new value, but a process death before the write can lose it.
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setLong(@NonNull final String key, final long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public void setString(@NonNull final String key, @NonNull final String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public void setJsonObject(@NonNull final String key, @NonNull final JsonObjectApi value) {
        // Stored as plain string text under the same key, so getString on this key returns the
        // JSON text and getJsonObject parses it back.
        setString(key, value.toString());
    }

    @Override
    public void setJsonArray(@NonNull final String key, @NonNull final JsonArrayApi value) {
        setString(key, value.toString());
    }

    @Override
    public void remove(@NonNull final String key) {
        prefs.edit().remove(key).apply();
    }

    @Override
    public void shutdown(final boolean permanent) {
        // A non-permanent shutdown leaves every key in place; clear followed by apply empties the
        // whole file in one edit.
        if (permanent) {
            prefs.edit().clear().apply();
        }
    }
}
