// Replaces the unserved Kochava tracker type JsonElementApi; holds only what this tree calls or implements.
package com.kochava.core.json.internal;

public interface JsonElementApi {
    boolean asBoolean();
    double asDouble();
    float asFloat();
    int asInt();
    JsonArrayApi asJsonArray();
    JsonObjectApi asJsonObject();
    long asLong();
    Object asObject();
    String asString();
    JsonType getType();
    boolean isBoolean();
    boolean isJsonArray();
    boolean isJsonObject();
    boolean isNull();
    boolean isNumber();
    boolean isString();
    boolean isValid();
}
