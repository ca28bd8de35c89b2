// Replaces the unserved Kochava tracker type StoragePrefsApi; holds only what this tree calls or implements.
package com.kochava.core.storage.prefs.internal;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonObjectApi;

public interface StoragePrefsApi {
    boolean getBoolean(String key, boolean defaultValue);
    long getLong(String key, long defaultValue);
    String getString(String key, String defaultValue);
    JsonObjectApi getJsonObject(String key, boolean defaultValue);
    JsonArrayApi getJsonArray(String key, boolean defaultValue);
    void setBoolean(String key, boolean value);
    void setLong(String key, long value);
    void setString(String key, String value);
    void setJsonObject(String key, JsonObjectApi value);
    void setJsonArray(String key, JsonArrayApi value);
    void remove(String key);
    void shutdown(boolean permanent);
}
