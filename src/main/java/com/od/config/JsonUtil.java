package com.od.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson helpers for JSON text that may not be valid.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * True when json is an object that Gson reads as the given class, or an array whose elements
     * all are.
     */
    public static boolean isJson(String json, Class<?> type) {
        if (json == null) {
            return false;
        }
        try {
            JsonElement element = GSON.fromJson(json, JsonElement.class);
            if (element == null) {
                return false;
            }
            if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    if (!item.isJsonObject()) {
                        return false;
                    }
                    GSON.fromJson(item, type);
                }
                return true;
            }
            if (element.isJsonObject()) {
                GSON.fromJson(element, type);
                return true;
            }
            return false;
        } catch (JsonParseException | IllegalStateException e) {
            return false;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
