// Replaces the unserved Kochava tracker type JsonArrayApi; holds only what this tree calls or implements.
package com.kochava.core.json.internal;

import org.json.JSONArray;

public interface JsonArrayApi {
    boolean addBoolean(boolean value, boolean allowDuplicates);
    boolean addDouble(double value, boolean allowDuplicates);
    boolean addFloat(float value, boolean allowDuplicates);
    boolean addInt(int value, boolean allowDuplicates);
    boolean addJsonArray(JsonArrayApi value, boolean allowDuplicates);
    boolean addJsonElement(JsonElementApi value, boolean allowDuplicates);
    boolean addJsonObject(JsonObjectApi value, boolean allowDuplicates);
    boolean addLong(long value, boolean allowDuplicates);
    boolean addNull(boolean allowDuplicates);
    boolean addString(String value, boolean allowDuplicates);
    boolean contains(Object value);
    boolean contains(Object value, int index);
    JsonArrayApi copy();
    Boolean getBoolean(int index, Boolean defaultValue);
    Double getDouble(int index, Double defaultValue);
    Float getFloat(int index, Float defaultValue);
    Integer getInt(int index, Integer defaultValue);
    JsonArrayApi getJsonArray(int index, JsonArrayApi defaultValue);
    JsonElementApi getJsonElement(int index, boolean orWrapObject);
    JsonObjectApi getJsonObject(int index, JsonObjectApi defaultValue);
    Long getLong(int index, Long defaultValue);
    String getString(int index, String defaultValue);
    JsonArrayApi getJsonArray(int index, boolean defaultValue);
    JsonObjectApi getJsonObject(int index, boolean defaultValue);
    boolean isNull(int index);
    int length();
    String prettyPrint();
    boolean remove(int index);
    void removeAll();
    JSONArray toJSONArray();
    JsonElementApi toJsonElement();
}
