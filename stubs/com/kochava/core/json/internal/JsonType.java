// Replaces the unserved Kochava tracker type JsonType; holds only what this tree calls.
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public enum JsonType {
    String, Boolean, Int, Long, Float, Double, JsonObject, JsonArray, Null, Invalid;

    /** The JSON type of a value as the json wrappers hold it (null and JSONObject.NULL are Null). */
    public static JsonType getType(final Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        } else if (value instanceof java.lang.String) {
            return String;
        } else if (value instanceof java.lang.Boolean) {
            return Boolean;
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return Int;
        } else if (value instanceof java.lang.Long) {
            return Long;
        } else if (value instanceof java.lang.Float) {
            return Float;
        } else if (value instanceof java.lang.Double) {
            return Double;
        } else if (value instanceof JsonObjectApi || value instanceof JSONObject) {
            return JsonObject;
        } else if (value instanceof JsonArrayApi || value instanceof JSONArray) {
            return JsonArray;
        }
        return Invalid;
    }
}
