package com.json.impl;

import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;

/**
 * Thread-safe wrapper around a {@link JSONArray}.
 */
@AnyThread
public final class JsonArrayWrapper
        implements JsonArrayApi
{
    /**
     * Not final, because remove (before KitKat) and removeAll assign a new JSONArray. After that,
     * a JSONArray obtained earlier from toJSONArray no longer reflects this wrapper. The
     * synchronized methods lock only this wrapper, so code that holds the raw array changes it
     * without that lock.
     */
    public JSONArray array;

    /**
     * Wraps the given array. If you manually wrap unsafe variables the content must be immutable or you can not guarantee thread safety.
     *
     * @param array The array to wrap.
     */
    public JsonArrayWrapper(final JSONArray array) {
        // The array is kept by reference, not copied, so later changes made through either side
        // show on the other.
        this.array = array;
    }

    /**
     * Creates a new wrapper around an empty JSONArray.
     *
     * @return A new JsonArrayWrapper.
     */
    @Contract(value = " -> new")
    public static @NonNull JsonArrayApi createEmpty() {
        return new JsonArrayWrapper(new JSONArray());
    }

    /**
     * Wraps an existing JSONArray.
     *
     * @param array The existing JsonArray.
     * @return A new JsonArrayWrapper wrapping the existing JsonArray.
     */
    @Contract(value = "_ -> new", pure = true)
    public static @NonNull JsonArrayApi wrap(@NonNull final JSONArray array) {
        return new JsonArrayWrapper(array);
    }

    /**
     * Parses the incoming String to a Json form. If the method fails to parse a default empty instance is returned.
     *
     * @param json The string to parse.
     * @return A JsonArrayWrapper.
     */
    @Contract(value = "_ -> new")
    public static @NonNull JsonArrayApi fromString(@NonNull final String json) {
        return parseString(json, true);
    }

    /**
     * Parses the incoming String to a Json form. If the method fails to parse and defaultOnFail is true a default empty instance is returned. Otherwise null is returned.
     *
     * @param json          The string to parse.
     * @param defaultOnFail If true then an empty JsonArrayWrapper is returned if the parse failed. If false then null is returned if the parse failed.
     * @return A JsonArrayWrapper.
     */
    @Nullable
    @Contract(value = "_, true -> new")
    public static JsonArrayApi parseString(@NonNull final String json, final boolean defaultOnFail) {
        try {
            // new JSONArray(String) throws unless the text is a JSON array, so "{}" or "42" fail
            // here. Any exception lands in the catch below.
            return new JsonArrayWrapper(new JSONArray(json));
        } catch (@NonNull final Exception e) {
            if (defaultOnFail) {
                return new JsonArrayWrapper(new JSONArray());
            }
        }
        // Reached only when parsing failed and defaultOnFail is false. JsonElementWrapper.parse
        // relies on this null to fall through to the next form.
        return null;
    }

    /**
     * Returns the converted value at the index.
     *
     * @param index The index.
     * @return The converted value, or null if there is no value at the index.
     */
    public final @Nullable Object valueAt(final int index) {
        // opt returns null for any index outside 0..length-1 instead of throwing, so the getters
        // treat out-of-range indexes as having no value. This method takes no lock; the
        // synchronized methods of this class call it while holding theirs.
        final Object value = array.opt(index);
        if (value == null) {
            return null;
        }
        return ValueConverter.wrapJson(value);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addBoolean(final boolean value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addDouble(final double value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addFloat(final float value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addInt(final int value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addJsonArray(@NonNull final JsonArrayApi value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addJsonElement(@NonNull final JsonElementApi value, final boolean allowDuplicates) {
        // The element's raw value from asObject is stored, not the wrapper, so a Null element adds
        // JSONObject.NULL.
        return addValue(value.asObject(), allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addJsonObject(@NonNull final JsonObjectApi value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addLong(final long value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds a null to the end of the array.
     *
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addNull(final boolean allowDuplicates) {
        // JSONObject.NULL rather than a Java null, so the entry is a real JSON null that isNull
        // recognises. The duplicate check compares it like any other value.
        return addValue(JsonElementWrapper.jsonNull, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    @Override
    public synchronized boolean addString(@NonNull final String value, final boolean allowDuplicates) {
        return addValue(value, allowDuplicates);
    }

    /**
     * Adds the value to the end of the array.
     *
     * @param value           The value to add.
     * @param allowDuplicates If true then duplicates of the value will be allowed. If false then a search will occur and no duplicate values will be added.
     * @return True if the value was added. False if not because of duplication restrictions.
     */
    public final boolean addValue(@NonNull final Object value, final boolean allowDuplicates) {
        // Takes no lock itself. The synchronized add methods call it, so the duplicate check and
        // the put happen under one lock. The check is a linear scan of the wrapped value, so with
        // allowDuplicates false each add costs O(length).
        if (!allowDuplicates && contains(value)) {
            return false;
        }
        array.put(ValueConverter.unwrapJson(value));
        return true;
    }

    /**
     * Compares the incoming value to all values in the array to see if the incoming value matches.
     *
     * @param value The value to check.
     * @return True if the value appears anywhere in the array. Otherwise false.
     */
    @Contract(pure = true)
    @Override
    public synchronized boolean contains(@NonNull final Object value) {
        @Nullable Object arrayValue;

        // length() is re-read on every pass. The lock is reentrant, so the nested synchronized
        // calls from this loop don't block.
        for (int i = 0; i < length(); i++) {
            arrayValue = valueAt(i);
            if (value instanceof JsonElementApi) {
                //The array value is meant to be compared to a JsonElement instead of its object.
                arrayValue = JsonElementWrapper.fromObject(arrayValue);
            }
            // When value is an element, a slot with no Java value is compared as a Null element
            // rather than as null.
            if (ValueConverter.valuesEqual(value, arrayValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the incoming value to the value at the index.
     *
     * @param value The value to check.
     * @param index The index to check.
     * @return True if the value appears at the index. Otherwise false.
     */
    @Contract(pure = true)
    @Override
    public synchronized boolean contains(@NonNull final Object value, final int index) {
        @Nullable Object arrayValue;

        arrayValue = valueAt(index);
        if (value instanceof JsonElementApi) {
            //The array value is meant to be compared to a JsonElement instead of its object.
            arrayValue = JsonElementWrapper.fromObject(arrayValue);
        }

        // For an index past the end valueAt is null. A plain value is then compared against null,
        // and an element value against a Null element.
        return ValueConverter.valuesEqual(value, arrayValue);
    }

    /**
     * Makes a copy of the array by re-parsing its string form.
     *
     * @return A raw copy of the array.
     */
    @Contract(pure = true)
    @Override
    public synchronized @NonNull JsonArrayApi copy() {
        // A round trip through text gives a copy that shares no nested containers with this array.
        // If the text can't be parsed back, fromString yields an empty array, not null.
        return JsonArrayWrapper.fromString(array.toString());
    }

    /**
     * Determines if two JsonArrays contain the same elements in the exact same order.
     *
     * @param object The object to compare.
     * @return True if the two JsonArrays are the same.
     */
    @Contract(pure = true, value = "null -> false")
    @Override
    public synchronized boolean equals(@Nullable final Object object) {

        if (this == object) {
            return true;
        }

        // getClass rather than instanceof keeps equals symmetric: only two JsonArrayWrapper
        // instances can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final JsonArrayWrapper jsonArrayWrapper = (JsonArrayWrapper) object;

        // Order matters, because index i is compared only with index i of the other array: [1,2]
        // and [2,1] are not equal.
        if (length() != jsonArrayWrapper.length()) {
            return false;
        }

        if (length() == 0) {
            return true;
        }

        for (int i = 0; i < length(); i++) {
            final Object value = valueAt(i);
            // The other array is locked by its own contains call one index at a time, not for the
            // whole comparison.
            if (value == null || !jsonArrayWrapper.contains(value, i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the value at the index as a boolean.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Boolean getBoolean(final int index, @Nullable final Boolean defaultValue) {
        // A missing or out-of-range index reaches the converter as null, so the outcome then rests
        // on defaultValue.
        return ValueConverter.toBooleanOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a double.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Double getDouble(final int index, @Nullable final Double defaultValue) {
        return ValueConverter.toDoubleOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a float.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Float getFloat(final int index, @Nullable final Float defaultValue) {
        return ValueConverter.toFloatOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as an int.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Integer getInt(final int index, @Nullable final Integer defaultValue) {
        return ValueConverter.toIntegerOr(valueAt(index), defaultValue);
    }


    /**
     * Returns the value at the index as a JsonArray.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable JsonArrayApi getJsonArray(final int index, @Nullable final JsonArrayApi defaultValue) {
        return ValueConverter.toJsonArrayOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a JsonElement.
     *
     * @param index        The index to check.
     * @param orWrapObject Determines if an element should be returned if there is no value at the index.
     * @return The result.
     */
    @Contract(pure = true, value = "_, true -> !null")
    @Override
    public synchronized @Nullable JsonElementApi getJsonElement(final int index, final boolean orWrapObject) {
        // With orWrapObject true, a missing index becomes a Null element through fromObject, so
        // the caller gets an element either way.
        final Object value = valueAt(index);
        if (value == null && !orWrapObject) {
            //The value is null and we don't want the null to wrap.
            return null;
        }
        return JsonElementWrapper.fromObject(value);
    }

    /**
     * Returns the value at the index as a JsonObject.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable JsonObjectApi getJsonObject(final int index, @Nullable final JsonObjectApi defaultValue) {
        return ValueConverter.toJsonObjectOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a Long.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable Long getLong(final int index, @Nullable final Long defaultValue) {
        return ValueConverter.toLongOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a String.
     *
     * @param index        The index to check.
     * @param defaultValue The default value to return if the index has an invalid value.
     * @return The result.
     */
    @Contract(pure = true, value = "_,!null -> !null")
    @Override
    public synchronized @Nullable String getString(final int index, @Nullable final String defaultValue) {
        return ValueConverter.toStringOr(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a JsonArray.
     *
     * @param index        The index to check.
     * @param defaultValue If true an empty instance is returned when the value is not usable.
     * @return The result.
     */
    @Contract(pure = true, value = "_, true -> !null")
    @Override
    public synchronized @Nullable JsonArrayApi getJsonArray(final int index, final boolean defaultValue) {
        // Here the boolean chooses whether a fresh empty array stands in for a missing or unusable
        // value. With false, null comes back.
        return ValueConverter.toJsonArrayOrCreate(valueAt(index), defaultValue);
    }

    /**
     * Returns the value at the index as a JsonObject.
     *
     * @param index        The index to check.
     * @param defaultValue If true an empty instance is returned when the value is not usable.
     * @return The result.
     */
    @Contract(pure = true, value = "_, true -> !null")
    @Override
    public synchronized @Nullable JsonObjectApi getJsonObject(final int index, final boolean defaultValue) {
        return ValueConverter.toJsonObjectOrCreate(valueAt(index), defaultValue);
    }

    /**
     * Hash value for the string of the JsonArray.
     *
     * @return A hashCode.
     */
    @Contract(pure = true)
    @Override
    public synchronized int hashCode() {
        // The hash follows the serialized text, so it changes whenever the contents change. Don't
        // mutate an instance while it is a key in a hash-based collection.
        return toString().hashCode();
    }

    /**
     * Returns true if there is no value at the index or the value is a JSON null.
     *
     * @param index The index to check.
     * @return The test result.
     */
    @Override
    public synchronized boolean isNull(final int index) {
        final Object value = valueAt(index);
        // Identity check against JSONObject.NULL. It is also true for any index past the end.
        return value == null || value == JsonElementWrapper.jsonNull;
    }

    /**
     * Returns the length of the array.
     *
     * @return The length.
     */
    @Contract(pure = true)
    @Override
    public synchronized int length() {
        return array.length();
    }

    /**
     * Parses the JsonArray into an indented String representation. If the array fails this will return the empty array string "[]".
     *
     * @return The string representation of the array.
     */
    @Contract(pure = true)
    @Override
    public synchronized @NonNull String prettyPrint() {
        try {
            // toString(2) indents each level by two spaces and can throw JSONException, for
            // example on a NaN double. org.json writes "/" as "\/", and the replace undoes that
            // for display, so "a/b" prints as "a/b" rather than "a\/b". toString() keeps the
            // escaped form.
            return array.toString(2).replace("\\/", "/");
        } catch (@NonNull final Exception ex) {
            return "[]";
        }
    }

    /**
     * Removes the index.
     *
     * @param index The index.
     * @return True if the value was removed. Otherwise false, for example if the index was past the end of the array.
     */
    @Override
    public synchronized boolean remove(final int index) {
        // An index equal to the length is already past the end: a 3-element array returns false
        // for index 3.
        if (array.length() <= index) {
            return false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // JSONArray.remove(int) exists only from API 19 (KitKat).
            array.remove(index);
        } else {
            // Older platforms rebuild the array without that index and swap the field. A JSONArray
            // obtained earlier from toJSONArray therefore still holds the removed value.
            final JSONArray newArray = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                if (i != index) {
                    newArray.put(array.opt(i));
                }
            }
            array = newArray;
        }
        return true;
    }

    /**
     * Removes all values from the Array.
     */
    @Override
    public synchronized void removeAll() {
        // Replaces the backing array rather than clearing it. A JSONArray obtained earlier from
        // toJSONArray keeps its old contents.
        array = new JSONArray();
    }

    /**
     * Returns the backing JSONArray itself; changes made to it affect this instance.
     * To make a copy use {@link JsonArrayApi#copy()}
     *
     * @return The JsonArray.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized JSONArray toJSONArray() {
        return array;
    }

    /**
     * Returns this instance as a JsonElement.
     *
     * @return The JsonElement.
     */
    @Override
    public synchronized @NonNull JsonElementApi toJsonElement() {
        // Wraps this live instance, not a copy, so later changes show through the element.
        return JsonElementWrapper.ofJsonArray(this);
    }

    /**
     * Returns the string representation of the array.
     *
     * @return The string representation of the array.
     */
    @NonNull
    @Contract(pure = true)
    @Override
    public synchronized String toString() {
        final String retVal = array.toString();
        // On Android, JSONArray.toString returns null instead of throwing when serialization
        // fails, for example on a NaN double. Falling back to "[]" keeps hashCode working with
        // text.
        if (retVal != null) {
            return retVal;
        }
        return "[]";
    }
}
