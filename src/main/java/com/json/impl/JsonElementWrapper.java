package com.json.impl;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.json.internal.JsonType;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

/**
 * Wraps the interactions with untyped data (of any type) typically provided by {@link com.kochava.core.json.internal.JsonObjectApi} and {@link com.kochava.core.json.internal.JsonArrayApi}.
 */
@AnyThread
public final class JsonElementWrapper
        implements JsonElementApi
{
    /**
     * Never Java null: the constructor rejects it, and nulls are held as jsonNull.
     */
    public final @NonNull Object value;
    /**
     * This is the same sentinel org.json uses. A null read from a JSONObject or JSONArray and one
     * created here are therefore the same instance and can be compared by identity.
     */
    public static final @NonNull Object jsonNull = JSONObject.NULL;
    /**
     * A shared placeholder for unsupported values. fromObject drops the original object in its
     * favour, and equals treats all invalid elements as equal.
     */
    public static final @NonNull Object invalidValue = new Object();

    /**
     * Wraps an untyped object.
     *
     * @param value The value to wrap.
     */
    public JsonElementWrapper(@NonNull final Object value) {
        // @NonNull is not enforced at runtime. This check turns a null argument into an
        // IllegalArgumentException here instead of a later NullPointerException.
        if (value == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        this.value = value;
    }

    /**
     * Wraps a boolean.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofBoolean(final boolean value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Wraps a double.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofDouble(final double value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Wraps an int.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofInt(final int value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Wraps a JsonArray.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofJsonArray(@NonNull final JsonArrayApi value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Wraps a JsonObject.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofJsonObject(@NonNull final JsonObjectApi value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Wraps a long.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofLong(final long value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Wraps a null.
     *
     * @return The instance wrapping the null.
     */
    @Contract(pure = true, value = "-> new")
    public static @NonNull JsonElementApi ofNull() {
        return new JsonElementWrapper(jsonNull);
    }

    /**
     * Wraps any object. If the value is not a supported type then a JsonElement with an invalid value is returned.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value or an invalid element if unsupported type.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi fromObject(@Nullable final Object value) {
        final JsonType type = JsonType.getType(value);
        // A Java null and a JSON null both end up as jsonNull, so a missing value wraps to a Null
        // element.
        if (value == null || type == JsonType.Null) {
            return new JsonElementWrapper(jsonNull);
        } else if (type == JsonType.Invalid) {
            // Any value that JsonType classifies as Invalid is replaced by invalidValue. The
            // original object can't be recovered through asObject.
            return new JsonElementWrapper(invalidValue);
        } else {
            return new JsonElementWrapper(value);
        }
    }

    /**
     * Parses the incoming string into a Json element. If JsonObject or JsonArray it's parsed if either of those. If not a proper JSON fragment then a JsonElement is returned.
     *
     * @param value The string to parse.
     * @return A JsonElement instance.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi parse(@NonNull final String value) {
        JsonObjectApi jsonObjectWrapper;
        JsonArrayApi jsonArrayWrapper;

        // Parsing tries an object first, then an array, then falls back to a plain string. A
        // fragment like "42" or "true" is neither object nor array, so it becomes a String element
        // holding "42", not a number. For "[1,2]", the object parse fails and the array parse
        // succeeds.
        jsonObjectWrapper = JsonObjectWrapper.parseString(value, false);
        if (jsonObjectWrapper != null) {
            return JsonElementWrapper.ofJsonObject(jsonObjectWrapper);
        } else {
            jsonArrayWrapper = JsonArrayWrapper.parseString(value, false);
            if (jsonArrayWrapper != null) {
                return JsonElementWrapper.ofJsonArray(jsonArrayWrapper);
            } else {
                return JsonElementWrapper.ofString(value);
            }
        }
    }

    /**
     * Wraps a string.
     *
     * @param value The value to wrap.
     * @return The instance wrapping the value.
     */
    @Contract(pure = true, value = "_ -> new")
    public static @NonNull JsonElementApi ofString(@NonNull final String value) {
        return new JsonElementWrapper(value);
    }

    /**
     * Converts the element value to a boolean.
     *
     * @return The converted value.
     */
    @Contract(pure = true)
    @Override
    public boolean asBoolean() {
        // A failed conversion gives false here, 0 for the numeric forms and "" for asString, so
        // these never return null.
        return ValueConverter.toBooleanOr(value, false);
    }

    /**
     * Converts the element value to a double.
     *
     * @return The converted value.
     */
    @Contract(pure = true)
    @Override
    public double asDouble() {
        return ValueConverter.toDoubleOr(value, 0.0);
    }

    /**
     * Converts the element value to a float.
     *
     * @return The converted value.
     */
    @Contract(pure = true)
    @Override
    public float asFloat() {
        return ValueConverter.toFloatOr(value, 0.0f);
    }

    /**
     * Converts the element value to an int.
     *
     * @return The converted value.
     */
    @Contract(pure = true)
    @Override
    public int asInt() {
        return ValueConverter.toIntegerOr(value, 0);
    }

    /**
     * Converts the element value to a JsonArray.
     *
     * @return The converted value or an empty JsonArray.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public JsonArrayApi asJsonArray() {
        // Passing true makes the converter build an empty array when the value is not usable,
        // matching the @NonNull return.
        return ValueConverter.toJsonArrayOrCreate(value, true);
    }

    /**
     * Converts the element value to a JsonObject.
     *
     * @return The converted value or an empty JsonObject.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public JsonObjectApi asJsonObject() {
        return ValueConverter.toJsonObjectOrCreate(value, true);
    }

    /**
     * Converts the element value to a long.
     *
     * @return The converted value.
     */
    @Contract(pure = true)
    @Override
    public long asLong() {
        return ValueConverter.toLongOr(value, 0L);
    }

    /**
     * Returns the element as an Object. The JSON types are not wrapped.
     *
     * @return The element value as an Object.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public Object asObject() {
        // Returns the raw value: JSONObject.NULL for a Null element and the invalidValue sentinel
        // for an invalid one, never Java null.
        return value;
    }

    /**
     * Converts the element value to a String.
     *
     * @return The converted value.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public String asString() {
        return ValueConverter.toStringOr(value, "");
    }

    /**
     * Determines if two wrappers are equal. If values are both invalid or both Null then they are equal to each other.
     *
     * @param object The object to compare to.
     * @return The test result.
     */
    @Contract(pure = true, value = "null -> false")
    @Override
    public boolean equals(@Nullable final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        @NonNull final JsonElementWrapper jsonElementWrapper = (JsonElementWrapper) object;

        final JsonType ourType = getType();
        // Types must match first, so values of different JsonType are never equal.
        if (ourType != jsonElementWrapper.getType()) {
            return false;
        }

        switch (ourType) {
            case Null:
            case Invalid:
                //Both are invalid of the same type.
                return true;
            default:
                //Both are valid and the value is the same.
                return ValueConverter.valuesEqual(value, jsonElementWrapper.value);
        }
    }

    /**
     * Returns the type of the element.
     *
     * @return The type.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public JsonType getType() {
        return JsonType.getType(value);
    }

    /**
     * Hash of the string representation of the value combined with its type.
     *
     * @return A hashCode.
     */
    @Contract(pure = true)
    @Override
    public int hashCode() {
        final JsonType type = getType();
        // All invalid elements hash from "invalid", which matches equals treating them as equal.
        // The type is appended, so the same text in different types is hashed together with its
        // type.
        final String valueString = (type == JsonType.Invalid) ? "invalid" : value.toString();
        return (valueString + type).hashCode();
    }

    /**
     * Returns true if the element is a boolean. False if not.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isBoolean() {
        return getType() == JsonType.Boolean;
    }

    /**
     * Returns true if the element is a JsonArray. False if not.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isJsonArray() {
        return getType() == JsonType.JsonArray;
    }

    /**
     * Returns true if the element is a JsonObject. False if not.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isJsonObject() {
        return getType() == JsonType.JsonObject;
    }

    /**
     * Returns true if the element is a Null. False if not.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isNull() {
        return getType() == JsonType.Null;
    }

    /**
     * Returns true if the element is a number. False if not.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isNumber() {
        final JsonType type = getType();
        // Only these four types count, so a numeric String such as "5" is not a number here.
        return type == JsonType.Int ||
                type == JsonType.Long ||
                type == JsonType.Float ||
                type == JsonType.Double;
    }

    /**
     * Returns true if the element is a String. False if not.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isString() {
        return getType() == JsonType.String;
    }

    /**
     * Returns true if the element is a valid known type. If it's an unsupported or invalid type false is returned.
     *
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public boolean isValid() {
        return getType() != JsonType.Invalid;
    }

    /**
     * Returns the element represented as a string. If the object is an unsupported type it will return the string "invalid"
     *
     * @return The string.
     */
    @NonNull
    @Override
    public String toString() {
        // The sentinel has no meaningful text of its own, so "invalid" stands in for it.
        return (getType() == JsonType.Invalid) ? "invalid" : value.toString();
    }
}
