// Replaces the unserved Kochava tracker type JsonObjectApi; holds only what this tree calls or implements.
package com.kochava.core.json.internal;

import java.util.List;
import org.json.JSONObject;

public interface JsonObjectApi {
    boolean contains(String key, Object value);
    JsonObjectApi copy();
    Boolean getBoolean(String key, Boolean defaultValue);
    JsonObjectApi getDiff(JsonObjectApi referenceObject);
    Double getDouble(String key, Double defaultValue);
    Float getFloat(String key, Float defaultValue);
    Integer getInt(String key, Integer defaultValue);
    JsonArrayApi getJsonArray(String key, JsonArrayApi defaultValue);
    JsonElementApi getJsonElement(String key, boolean orWrapObject);
    JsonObjectApi getJsonObject(String key, JsonObjectApi defaultValue);
    Long getLong(String key, Long defaultValue);
    String getString(String key, String defaultValue);
    JsonArrayApi getJsonArray(String key, boolean defaultValue);
    JsonObjectApi getJsonObject(String key, boolean defaultValue);
    boolean has(String key);
    boolean isNull(String key);
    boolean isSubset(JsonObjectApi set);
    void join(JsonObjectApi set);
    void joinRecursive(JsonObjectApi set);
    List<String> keys();
    int length();
    String prettyPrint();
    boolean remove(String key);
    void removeAll();
    boolean setBoolean(String key, boolean value);
    boolean setDouble(String key, double value);
    boolean setFloat(String key, float value);
    boolean setInt(String key, int value);
    boolean setJsonArray(String key, JsonArrayApi value);
    boolean setJsonElement(String key, JsonElementApi value);
    boolean setJsonObject(String key, JsonObjectApi value);
    boolean setLong(String key, long value);
    boolean setNull(String key);
    boolean setString(String key, String value);
    JSONObject toJSONObject();
    JsonElementApi toJsonElement();
}
