package com.json.impl;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.od.gd.ValueConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

/**
 * Thread-safe wrapper around a {@link JSONObject}.
 */
@AnyThread
public final class JsonObjectWrapper
        implements JsonObjectApi
{
    /**
     * Final, unlike the array wrapper's field: removeAll empties this JSONObject in place, so a
     * JSONObject obtained earlier from toJSONObject stays in step. The locks guard only this
     * wrapper, so code holding the raw JSONObject changes it without them.
     */
    public final JSONObject object;

    /**
     * Wraps the given object. If you manually wrap unsafe variables the content must be immutable or you can not guarantee thread safety.
     *
     * @param object The object to wrap.
     */
    public JsonObjectWrapper(final JSONObject object) {
        // Kept by reference, not copied.
        this.object = object;
    }

    /**
     * Creates a new wrapper around an empty JSONObject.
     *
     * @return A new JsonObjectWrapper.
     */
    @Contract(value = " -> new")
    public static @NonNull JsonObjectApi createEmpty() {
        return new JsonObjectWrapper(new JSONObject());
    }

    /**
     * Wraps an existing JSONObject.
     *
     * @param jsonObject The existing JsonObject.
     * @return A new JsonObjectWrapper wrapping the existing JsonObject.
     */
    @Contract(value = "_ -> new")
    public static @NonNull JsonObjectApi wrap(@NonNull final JSONObject jsonObject) {
        return new JsonObjectWrapper(jsonObject);
    }

    /**
     * Parses the incoming String to a Json form. If the method fails to parse a default empty instance is returned.
     *
     * @param json The string to parse.
     * @return A JsonObjectWrapper.
     */
    @Contract(value = "_ -> new")
    public static @NonNull JsonObjectApi fromString(@NonNull final String json) {
        return parseString(json, true);
    }

    /**
     * Parses the incoming String to a Json form. If the method fails to parse and defaultOnFail is true a default empty instance is returned. Otherwise null is returned.
     *
     * @param json          The string to parse.
     * @param defaultOnFail If true then an empty JsonObjectWrapper is returned if the parse failed. If false then null is returned if the parse failed.
     * @return A JsonObjectWrapper.
     */
    @Nullable
    @Contract(value = "_, true -> new")
    public static JsonObjectApi parseString(@NonNull final String json, final boolean defaultOnFail) {
        try {
            // Throws unless the text is a JSON object, so "[1]" or "x" fail and land in the catch.
            return new JsonObjectWrapper(new JSONObject(json));
        } catch (@NonNull final Exception e) {
            if (defaultOnFail) {
                return new JsonObjectWrapper(new JSONObject());
            }
        }
        // Reached only when parsing failed with defaultOnFail false. JsonElementWrapper.parse uses
        // this null to try an array next.
        return null;
    }

    /**
     * Returns the converted value for the key.
     *
     * @param key The key to lookup.
     * @return The converted value, or null if the key is missing.
     */
    public final @Nullable Object valueFor(@NonNull final String key) {
        // A missing key gives null without throwing. This method takes no lock; the synchronized
        // methods call it while holding theirs.
        final Object value = object.opt(key);
        if (value == null) {
            return null;
        }
        return ValueConverter.wrapJson(value);
    }

    /**
     * Stores the value at the key.
     *
     * @param key   The key to store the object at.
     * @param value The value to store.
     * @return True if successfully put. False if not.
     */
    public final boolean putValue(@NonNull final String key, @NonNull final Object value) {
        // Takes no lock itself. JSONObject.put rejects some values with an exception, for example
        // a non-finite number, and that is reported as false with the key left as it was.
        try {
            object.put(key, ValueConverter.unwrapJson(value));
            return true;
        } catch (@NonNull final Exception e) {
            return false;
        }
    }

    /**
     * Returns true if the object at the key matches the value.
     *
     * @param key   The key to lookup.
     * @param value The value to compare.
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public synchronized boolean contains(@NonNull final String key, @NonNull final Object value) {
        @Nullable Object objectValue;

        objectValue = valueFor(key);
        if (value instanceof JsonElementApi) {
            //The stored value is meant to be compared to a JsonElement instead of its object.
            objectValue = JsonElementWrapper.fromObject(objectValue);
        }

        // For a missing key objectValue is null, or a Null element when value is an element.
        return ValueConverter.valuesEqual(value, objectValue);
    }

    /**
     * Makes a copy of the object by re-parsing its string form.
     *
     * @return A raw copy of the object.
     */
    @Contract(pure = true)
    @Override
    public synchronized @NonNull JsonObjectApi copy() {
        // A round trip through text gives a copy that shares no nested containers with this
        // object. If the text can't be parsed back, the copy is empty, not null.
        return JsonObjectWrapper.fromString(object.toString());
    }

    /**
     * Determines if two JsonObjects contain the same keys with the same values.
     *
     * @param object The object to compare.
     * @return True if the two JsonObjects are the same.
     */
    @Contract(pure = true, value = "null -> false")
    @Override
    public synchronized boolean equals(@Nullable final Object object) {

        if (this == object) {
            return true;
        }

        // getClass keeps equals symmetric: only two JsonObjectWrapper instances can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final JsonObjectWrapper jsonObjectWrapper = (JsonObjectWrapper) object;

        // Equal key counts, plus every key of this object matching in the other, means both hold
        // the same keys. Key order is ignored.
        if (length() != jsonObjectWrapper.length()) {
            return false;
        }

        if (length() == 0) {
            return true;
        }

        // Each lookup in the other object takes its lock separately, one key at a time.
        final Iterator<String> i = this.object.keys();
        String key;
        Object value;
        while (i.hasNext()) {
            key = i.next();
            value = valueFor(key);
            if (value == null || !jsonObjectWrapper.contains(key, value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the value at the key as a boolean.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Boolean getBoolean(@NonNull final String key, @Nullable final Boolean defaultValue) {
        // A missing key reaches the converter as null, so the outcome then rests on defaultValue.
        return ValueConverter.toBooleanOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the entries of the given object whose values are missing from or different in this object.
     *
     * @param referenceObject The object to compare against this one.
     * @return A new JsonObject holding the differing entries.
     */
    @Override
    @Contract(pure = true)
    public synchronized @NonNull JsonObjectApi getDiff(@NonNull final JsonObjectApi referenceObject) {
        // Example: with this holding keys a and b and the reference holding b and c, c always
        // appears, a never does, and b appears only when the values differ. Result values come
        // from the reference, and neither object is changed.
        final JsonObjectWrapper retVal = new JsonObjectWrapper(new JSONObject());
        // Wraps the reference's own JSONObject without copying it and without taking the
        // reference's lock.
        final JsonObjectWrapper input = new JsonObjectWrapper(referenceObject.toJSONObject());
        String key;
        Object value;
        final Iterator<String> i = input.object.keys();
        while (i.hasNext()) {
            key = i.next();
            value = input.valueFor(key);
            if (value != null && !contains(key, value)) {
                retVal.putValue(key, value);
            }
        }
        return retVal;
    }

    /**
     * Returns the value at the key as a double.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Double getDouble(@NonNull final String key, @Nullable final Double defaultValue) {
        return ValueConverter.toDoubleOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as a float.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Float getFloat(@NonNull final String key, @Nullable final Float defaultValue) {
        return ValueConverter.toFloatOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as an int.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Integer getInt(@NonNull final String key, @Nullable final Integer defaultValue) {
        return ValueConverter.toIntegerOr(valueFor(key), defaultValue);
    }


    /**
     * Returns the value at the key as a JsonArray.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable JsonArrayApi getJsonArray(@NonNull final String key, @Nullable final JsonArrayApi defaultValue) {
        return ValueConverter.toJsonArrayOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as a JsonElement.
     *
     * @param key          The key to lookup.
     * @param orWrapObject Determines if an element should be returned if the key is missing.
     * @return The result.
     */
    @Contract(pure = true, value = "_, true -> !null")
    @Override
    public synchronized @Nullable JsonElementApi getJsonElement(@NonNull final String key, final boolean orWrapObject) {
        // With orWrapObject true, a missing key becomes a Null element, so the caller gets an
        // element either way.
        final Object value = valueFor(key);
        if (value == null && !orWrapObject) {
            //The value is null and we don't want the null to wrap.
            return null;
        }
        return JsonElementWrapper.fromObject(value);
    }

    /**
     * Returns the value at the key as a JsonObject.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable JsonObjectApi getJsonObject(@NonNull final String key, @Nullable final JsonObjectApi defaultValue) {
        return ValueConverter.toJsonObjectOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as a Long.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Long getLong(@NonNull final String key, @Nullable final Long defaultValue) {
        return ValueConverter.toLongOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as a String.
     *
     * @param key          The key to lookup.
     * @param defaultValue The default value to return if the key has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable String getString(@NonNull final String key, @Nullable final String defaultValue) {
        return ValueConverter.toStringOr(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as a JsonArray.
     *
     * @param key          The key to lookup.
     * @param defaultValue If true an empty instance is returned when the value is not usable.
     * @return The result.
     */
    @Contract(pure = true, value = "_, true -> !null")
    @Override
    public synchronized @Nullable JsonArrayApi getJsonArray(@NonNull final String key, final boolean defaultValue) {
        return ValueConverter.toJsonArrayOrCreate(valueFor(key), defaultValue);
    }

    /**
     * Returns the value at the key as a JsonObject.
     *
     * @param key          The key to lookup.
     * @param defaultValue If true an empty instance is returned when the value is not usable.
     * @return The result.
     */
    @Contract(pure = true, value = "_, true -> !null")
    @Override
    public synchronized @Nullable JsonObjectApi getJsonObject(@NonNull final String key, final boolean defaultValue) {
        return ValueConverter.toJsonObjectOrCreate(valueFor(key), defaultValue);
    }

    /**
     * Returns true if the key exists in this JsonObject. Otherwise false.
     *
     * @param key The key to lookup.
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public synchronized boolean has(@NonNull final String key) {
        // has is true for a key holding JSON null. isNull is true both for that and for a missing
        // key.
        return object.has(key);
    }

    /**
     * Hash value for the string of the JsonObject.
     *
     * @return A hashCode.
     */
    @Contract(pure = true)
    @Override
    public synchronized int hashCode() {
        // The hash follows the serialized text, so it changes with the contents. Don't mutate an
        // instance while it is a key in a hash-based collection.
        return toString().hashCode();
    }

    /**
     * Returns true if the key is missing or its value is a JSON null.
     *
     * @param key The key to lookup.
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public synchronized boolean isNull(@NonNull final String key) {
        final Object value = valueFor(key);
        // Identity check against JSONObject.NULL. It is also true for a missing key.
        return value == null || value == JsonElementWrapper.jsonNull;
    }

    /**
     * Returns true if the values for the keys of the incoming set appear in this JsonObject.
     *
     * @param set The set to check.
     * @return The test result.
     */
    @Contract(pure = true)
    @Override
    public synchronized boolean isSubset(@NonNull final JsonObjectApi set) {
        // An empty set is always a subset. The loop stops at the first key that is missing here or
        // holds a different value.
        boolean retVal = true;
        final JsonObjectWrapper testJsonObject = new JsonObjectWrapper(set.toJSONObject());
        String key;
        Object value;
        final Iterator<String> i = testJsonObject.object.keys();
        while (i.hasNext() && retVal) {
            key = i.next();
            value = testJsonObject.valueFor(key);
            if (value == null || !contains(key, value)) {
                retVal = false;
            }
        }
        return retVal;
    }


    /**
     * Merges the incoming JsonObject into this JsonObject overwriting or adding any keys in the incoming JsonObject. Does not merge sub elements. Does not alter the incoming set.
     *
     * @param set The set to join with this.
     */
    @Override
    public synchronized void join(@NonNull final JsonObjectApi set) {
        // Wraps the incoming JSONObject without copying it; it is only read.
        final JsonObjectWrapper joinJson = new JsonObjectWrapper(set.toJSONObject());
        String key;
        Object value;
        final Iterator<String> i = joinJson.object.keys();
        while (i.hasNext()) {
            key = i.next();
            value = joinJson.valueFor(key);
            // Entries that read back as null are skipped, so join never removes a key from this
            // object.
            if (value == null) {
                continue;
            }
            // Incoming keys overwrite existing ones whatever their old type. A failed put is
            // ignored.
            putValue(key, value);
        }
    }

    /**
     * Merges the incoming JsonObject into this JsonObject overwriting or adding any keys in the incoming JsonObject.
     * Incoming JsonObject values are joined into an existing JsonObject at the same key instead of replacing it.
     *
     * @param set The set to join with this. Does not alter the incoming set.
     */
    @Override
    public synchronized void joinRecursive(@NonNull final JsonObjectApi set) {
        final JsonObjectWrapper joinJson = new JsonObjectWrapper(set.toJSONObject());
        String key;
        Object value;
        final Iterator<String> i = joinJson.object.keys();
        while (i.hasNext()) {
            key = i.next();
            value = joinJson.valueFor(key);
            if (value == null) {
                continue;
            }
            // Only values that arrive here as a JsonObject are merged. Everything else, arrays
            // included, replaces the existing value.
            if (value instanceof JsonObjectApi) {
                final JsonObjectApi subObject = getJsonObject(key, false);
                if (subObject != null) {
                    // The nested merge uses join, not joinRecursive, so only one extra level is
                    // merged. An incoming object one level further down replaces its counterpart
                    // rather than merging into it.
                    subObject.join((JsonObjectApi) value);
                    continue;
                }
            }
            // No object at this key here (missing or another type), so the incoming value is
            // stored as in join.
            putValue(key, value);
        }
    }

    /**
     * @return All keys of the Json Object in a List.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized List<String> keys() {
        // A snapshot: later changes to this object don't alter the returned list, and the list can
        // be modified freely.
        final List<String> result = new ArrayList<>();

        final Iterator<String> it = object.keys();
        while (it.hasNext()) {
            result.add(it.next());
        }

        return result;
    }

    /**
     * Returns the number of keys in the object.
     *
     * @return The length.
     */
    @Contract(pure = true)
    @Override
    public synchronized int length() {
        return object.length();
    }

    /**
     * Parses the JsonObject into an indented String representation. If the object fails this will return the empty object string "{}".
     *
     * @return The string representation of the object.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized String prettyPrint() {
        try {
            // toString(2) indents each level by two spaces and can throw JSONException, for
            // example on a NaN value. The replace turns org.json's "\/" back into "/" for display.
            // toString() keeps the escaped form.
            return object.toString(2).replace("\\/", "/");
        } catch (@NonNull final Exception ex) {
            return "{}";
        }
    }

    /**
     * Removes the key.
     *
     * @param key The key.
     * @return True if the key was removed. Otherwise false, for example if the key is not present.
     */
    @Override
    public synchronized boolean remove(@NonNull final String key) {
        // JSONObject.remove returns the old value or null. A key holding JSON null returns
        // JSONObject.NULL and so counts as removed.
        return object.remove(key) != null;
    }

    /**
     * Removes all keys.
     */
    @Override
    public synchronized void removeAll() {
        // Removing through the key iterator empties this same JSONObject instead of replacing it,
        // so earlier toJSONObject references see the empty object.
        final Iterator<String> i = object.keys();
        while (i.hasNext()) {
            i.next();
            i.remove();
        }
    }

    /**
     * Sets the boolean value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setBoolean(@NonNull final String key, final boolean value) {
        return putValue(key, value);
    }

    /**
     * Sets the double value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setDouble(@NonNull final String key, final double value) {
        return putValue(key, value);
    }

    /**
     * Sets the float value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setFloat(@NonNull final String key, final float value) {
        return putValue(key, value);
    }

    /**
     * Sets the int value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setInt(@NonNull final String key, final int value) {
        return putValue(key, value);
    }

    /**
     * Sets the JsonArray value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setJsonArray(@NonNull final String key, @NonNull final JsonArrayApi value) {
        return putValue(key, value);
    }

    /**
     * Sets the JsonElement value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setJsonElement(@NonNull final String key, @NonNull final JsonElementApi value) {
        // The element's raw value is stored, so a Null element stores JSONObject.NULL and the key
        // stays present.
        return putValue(key, value.asObject());
    }

    /**
     * Sets the JsonObject value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setJsonObject(@NonNull final String key, @NonNull final JsonObjectApi value) {
        return putValue(key, value);
    }

    /**
     * Sets the Long value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setLong(@NonNull final String key, final long value) {
        return putValue(key, value);
    }

    /**
     * Sets the null value at the key.
     *
     * @param key The key to lookup.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setNull(@NonNull final String key) {
        // JSONObject.NULL rather than Java null, so the key stays present: has(key) and
        // isNull(key) are both true afterwards.
        return putValue(key, JsonElementWrapper.jsonNull);
    }

    /**
     * Sets the String value at the key.
     *
     * @param key   The key to lookup.
     * @param value The value.
     * @return True if successfully put. False if not.
     */
    @Override
    public synchronized boolean setString(@NonNull final String key, @NonNull final String value) {
        return putValue(key, value);
    }

    /**
     * Returns the backing JSONObject itself; changes made to it affect this instance.
     * To make a copy use {@link JsonObjectApi#copy()}
     *
     * @return The JSONObject.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized JSONObject toJSONObject() {
        return object;
    }

    /**
     * Returns this instance as a JsonElement.
     *
     * @return The JsonElement.
     */
    @Override
    public synchronized @NonNull JsonElementApi toJsonElement() {
        return JsonElementWrapper.ofJsonObject(this);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return The string representation of the object.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized String toString() {
        final String retVal = object.toString();
        // On Android, JSONObject.toString returns null instead of throwing when serialization
        // fails, for example on a NaN value. Falling back to "{}" keeps hashCode working with
        // text.
        if (retVal != null) {
            return retVal;
        }
        return "{}";
    }
}
