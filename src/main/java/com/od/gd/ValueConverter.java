package com.od.gd;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Conversion utilities for co-locating common ways to convert between structures.
 */
@AnyThread
public final class ValueConverter {

    /**
     * Tries to convert the value to a {@link Uri}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The uri, or fallback.
     */
    @SuppressWarnings("unused")
    @Contract(pure = true, value = "_,!null -> !null")
    public static @Nullable Uri uriOr(@Nullable final Object value, @Nullable final Uri fallback) {
        // Only a String can yield a Uri here, so any other input, including an existing Uri, gets
        // the fallback.
        final Uri uri = toUri(value);
        return uri != null
                ? uri
                : fallback;
    }

    /**
     * Converts a String array to each {@link JsonArrayApi}.
     *
     * @param input The input.
     * @return The json array.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static JsonArrayApi stringsToJsonArray(@NonNull final String[] input) {
        // Null entries are skipped, so the output can be shorter than the input and its indices
        // need not match.
        final JsonArrayApi output = JsonArrayWrapper.createEmpty();
        for (final String string : input) {
            if (string == null) {
                continue;
            }
            output.addString(string, true);
        }
        return output;
    }

    /**
     * Returns an independent list using synchronization.
     *
     * @param input The input.
     * @return An independent list.
     */
    @NonNull
    @Contract("_ -> new")
    public static <T> List<T> copyList(@NonNull final List<T> input) {
        // Locks the list itself, so the copy is consistent only with writers that lock the same
        // object, as a Collections.synchronizedList wrapper does.
        synchronized (input) {
            return new ArrayList<>(input);
        }
    }

    /**
     * Returns the value, or the fallback when the value is blank.
     *
     * @param value
     * @param fallback
     * @return The string, or fallback.
     */
    @Nullable
    public static String stringOr(@Nullable final String value, @Nullable final String fallback) {
        // Whitespace-only text counts as blank, so "  " gives the fallback; a non-blank value is
        // returned untrimmed.
        return StringUtil.isBlank(value)
                ? fallback
                : value;
    }

    /**
     * Unwraps any wrapped json.
     *
     * @param input The input.
     * @return The unwrapped json.
     */
    @NonNull
    public static Object unwrapJson(@NonNull final Object input) {
        // Inverse of wrapJson: wrapper types become raw org.json values and anything else passes
        // through unchanged.
        if (input instanceof JsonObjectApi) {
            return ((JsonObjectApi)input).toJSONObject();
        }

        if (input instanceof JsonArrayApi){
            return ((JsonArrayApi)input).toJSONArray();
        }

        // Return as-is, no special handling.
        return input;
    }

    /**
     * Converts a Uri array to each {@link JsonArrayApi}.
     *
     * @param input The input.
     * @return The json array.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static JsonArrayApi urisToJsonArray(@NonNull final Uri[] input) {
        // Null entries are skipped; every other Uri is stored as its string form.
        final JsonArrayApi output = JsonArrayWrapper.createEmpty();
        for (final Uri uri : input) {
            if (uri == null) {
                continue;
            }
            output.addString(uri.toString(), true);
        }
        return output;
    }

    /**
     * Wraps any raw json.
     *
     * @param input The input.
     * @return The wrapped json.
     */
    @NonNull
    public static Object wrapJson(@NonNull final Object input) {
        // Inverse of unwrapJson: raw org.json values get wrappers and anything else passes through
        // unchanged.
        if (input instanceof JSONObject) {
            return JsonObjectWrapper.wrap((JSONObject)input);
        }

        if (input instanceof JSONArray){
            return JsonArrayWrapper.wrap((JSONArray)input);
        }

        // Return as-is, no special handling.
        return input;
    }

    /**
     * Converts the bundle to a map object using basic String to Object conversions.
     * Nested bundles are converted to maps as well.
     *
     * @param source The bundle.
     * @return The map.
     */
    @NonNull
    public static Map<String, Object> bundleToMap(@NonNull final Bundle source) {
        // Recurses into nested bundles, so the depth follows the bundle nesting; null values are
        // kept under their keys.
        final Map<String, Object> map = new HashMap<String, Object>();
        final Set<String> keys = source.keySet();
        for (final String key : keys) {
            final Object value = source.get(key);
            if (value instanceof Bundle) {
                map.put(key, bundleToMap((Bundle)value));
            } else {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Converts to a double array. Nulls are treated as 0 doubles.
     *
     * @param input The input.
     * @return The double[] array.
     */
    @NonNull
    public static double[] toDoubleArray(@NonNull final List<Double> input) {
        // The length is kept and a null becomes 0.0, e.g. [1.5, null] gives {1.5, 0.0}.
        final int len = input.size();
        final double[] output = new double[len];
        for (int i = 0; i < len; ++i) {
            final Double value = input.get(i);
            output[i] = value != null ? value : 0.0;
        }
        return output;
    }

    /**
     * Returns the first non-null value. If all objects are null, returns null.
     *
     * @param object1 The potential null object.
     * @param object2 The potential null object.
     * @param additionalObjects The potential null objects.
     * @return The first non-null object, or null if all are null.
     */
    @Contract("!null, _, _ -> param1; _, !null, _ -> param2")
    public static @Nullable String firstNonNull(@Nullable final String object1,
                                                @Nullable final String object2,
                                                @Nullable final String... additionalObjects) {
        // Checked strictly in argument order; the varargs array itself can be null when a caller
        // passes an explicit null.
        if (object1 != null) {
            return object1;
        }
        if (object2 != null) {
            return object2;
        }
        if (additionalObjects != null) {
            for (final String obj : additionalObjects) {
                if (obj != null) {
                    return obj;
                }
            }
        }
        return null;
    }

    /**
     * Tests two values for equality, including {@link JsonArrayApi},
     * {@link JsonObjectApi}, and {@link JsonElementApi}. Floating point
     * values are compared within a small tolerance.
     *
     * @param lhs The left hand side.
     * @param rhs The right hand side.
     * @return True when equal, false otherwise.
     */
    @Contract(pure = true, value = "null, _ -> false; _ , null -> false")
    public static boolean valuesEqual(@Nullable final Object lhs, @Nullable final Object rhs) {
        // Reference comparison.
        if (lhs != null && lhs == rhs) {
            // Requires a non-null lhs, so two nulls compare as not equal, matching the contract.
            return true;
        }

        // String
        if (lhs instanceof String && rhs instanceof String) {
            return lhs.equals(rhs);
        }

        // Boolean
        if (lhs instanceof Boolean && rhs instanceof Boolean) {
            return lhs.equals(rhs);
        }

        // Integer
        if (lhs instanceof Integer && rhs instanceof Integer) {
            return lhs.equals(rhs);
        }

        // Long
        if (lhs instanceof Long && rhs instanceof Long) {
            return lhs.equals(rhs);
        }

        // Float
        if (lhs instanceof Float && rhs instanceof Float) {
            // Two Floats count as equal within 0.0001; a Float against a Double falls through to
            // the Number branch.
            return Math.abs((float) lhs - (float) rhs) < 0.0001;
        }

        // Double
        if (lhs instanceof Double && rhs instanceof Double) {
            // Two Doubles use the tighter 0.000001 tolerance.
            return Math.abs((double) lhs - (double) rhs) < 0.000001;
        }

        // JsonObjectApi
        if (lhs instanceof JsonObjectApi && rhs instanceof JsonObjectApi) {
            return lhs.equals(rhs);
        }

        // JsonArrayApi
        if (lhs instanceof JsonArrayApi && rhs instanceof JsonArrayApi) {
            return lhs.equals(rhs);
        }

        // JsonElementApi
        if (lhs instanceof JsonElementApi && rhs instanceof JsonElementApi) {
            return lhs.equals(rhs);
        }

        // Number
        if (lhs instanceof Number && rhs instanceof Number) {
            // Mixed numeric types compare as doubles within 0.0001, e.g. Integer 1 and Long 1 are
            // equal. This branch must stay after the typed ones, or Double pairs would get the
            // looser tolerance.
            return Math.abs(((Number)lhs).doubleValue() - ((Number)rhs).doubleValue()) < 0.0001;
        }

        // Mismatched kinds, such as "1" against 1, are never equal.
        return false;
    }

    /**
     * Returns whether the value is not null or {@link Uri#EMPTY}.
     *
     * @param value The value.
     * @return True when valid, false otherwise.
     */
    @SuppressWarnings("unused")
    @Contract(pure = true, value = "null -> false")
    public static boolean isValidUri(@Nullable final Uri value) {
        // Uri.EMPTY is treated the same as null.
        return value != null && !Uri.EMPTY.equals(value);
    }

    /**
     * Instantiates a String[] array from a json array with each non-null
     * value.
     *
     * @param input The json array input.
     * @return The array.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static String[] toStringArray(@NonNull final JsonArrayApi input) {
        // Entries for which getString yields null are dropped, so positions in the result need not
        // match the source.
        final List<String> output = new ArrayList<String>();
        for (int i = 0; i < input.length(); ++i) {
            final String value = input.getString(i, null);
            if (value != null) {
                output.add(value);
            }
        }
        return output.toArray(new String[0]);
    }

    /**
     * Instantiates a Uri[] array from a json array with each valid
     * {@link Uri} present.
     *
     * @param input The json array input.
     * @return The array.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static Uri[] toUriArray(@NonNull final JsonArrayApi input) {
        final List<Uri> output = new ArrayList<Uri>();
        for (int i = 0; i < input.length(); ++i) {
            // Each entry goes through toUri; entries that give no Uri are dropped.
            final Uri value = toUri(input.getString(i, null));
            if (value != null) {
                output.add(value);
            }
        }
        return output.toArray(new Uri[0]);
    }

    /**
     * Tries to convert the value to a {@link Boolean}, otherwise null.
     *
     * @param value
     * @return The boolean, or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static Boolean toBoolean(@Nullable final Object value) {
        if (value instanceof Boolean) {
            return (Boolean)value;
        }

        // Strings match "true"/"false" ignoring case, or exactly "1"/"0". There is no trimming, so
        // " true" gives null.
        if (value instanceof String) {
            final String trueString = Boolean.toString(true);
            final String trueValue = Integer.toString(1);
            final String trueString2 = value.toString();
            if (trueString.equalsIgnoreCase(trueString2)
                    || trueValue.equalsIgnoreCase(trueString2)) {
                return true;
            }

            final String falseString = Boolean.toString(false);
            final String falseValue = Integer.toString(0);
            final String falseString2 = value.toString();
            if (falseString.equalsIgnoreCase(falseString2)
                    || falseValue.equalsIgnoreCase(falseString2)) {
                return false;
            }
        }

        // Numbers go through intValue, so 1.7 gives true, 0.5 gives false and 2 gives null.
        if (value instanceof Number) {
            if (1 == ((Number)value).intValue()) {
                return true;
            }

            if (0 == ((Number)value).intValue()) {
                return false;
            }
        }

        // Any other type, or an unrecognized value, gives null rather than false.
        return null;
    }

    /**
     * Tries to convert the value to a {@link Boolean}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The boolean, or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static Boolean toBooleanOr(@Nullable final Object value, @Nullable final Boolean fallback) {
        final Boolean integer = toBoolean(value);
        return integer != null
                ? integer
                : fallback;
    }

    /**
     * Tries to convert the value to a {@link Double}, otherwise null.
     *
     * @param value
     * @return The double, or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static Double toDouble(@Nullable final Object value) {
        if (value instanceof Double) {
            return (Double)value;
        }

        // Other numeric types widen through doubleValue; a Long beyond 2^53 can lose precision.
        if (value instanceof Number) {
            return ((Number)value).doubleValue();
        }

        if (value instanceof String) {
            try {
                // A parse failure is swallowed and yields null.
                return Double.parseDouble((String)value);
            } catch (final Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Tries to convert the value to a {@link Double}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The double, or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static Double toDoubleOr(@Nullable final Object value, final Double fallback) {
        final Double number = toDouble(value);
        return number != null
                ? number
                : fallback;
    }

    /**
     * Tries to convert the value to a {@link Float}, otherwise null.
     *
     * @param value
     * @return The float, or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static Float toFloat(@Nullable final Object value) {
        if (value instanceof Float) {
            return (Float)value;
        }

        // floatValue narrows the value, so a Double beyond the float range becomes infinity and
        // fine detail is lost.
        if (value instanceof Number) {
            return ((Number)value).floatValue();
        }

        if (value instanceof String) {
            try {
                return Float.parseFloat((String)value);
            } catch (final Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Tries to convert the value to a {@link Float}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The float, or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static Float toFloatOr(@Nullable final Object value, final Float fallback) {
        final Float number = toFloat(value);
        return number != null
                ? number
                : fallback;
    }

    /**
     * Tries to convert the value to an {@link Integer}, otherwise null.
     *
     * @param value
     * @return The integer, or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static Integer toInteger(@Nullable final Object value) {
        // intValue truncates and wraps, e.g. 2.9 gives 2 and Long 4294967297 gives 1.
        if (value instanceof Number) {
            return ((Number)value).intValue();
        }

        if (value instanceof String) {
            try {
                // parseInt rejects decimal text such as "2.0", which gives null.
                return Integer.parseInt((String)value);
            } catch (final Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Tries to convert the value to an {@link Integer}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The integer, or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static Integer toIntegerOr(@Nullable final Object value, @Nullable final Integer fallback) {
        final Integer integer = toInteger(value);
        return integer != null
                ? integer
                : fallback;
    }

    /**
     * Either returns the object, converts to the object, or null.
     *
     * @param value The potential value.
     * @return The {@link JsonArrayApi} or null.
     */
    @SuppressWarnings("unused")
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static JsonArrayApi toJsonArray(@Nullable final Object value) {
        // Order matters: existing wrappers are returned as-is and raw JSONArrays are wrapped
        // before any conversion is tried.
        if (value == null) {
            return null;
        }

        if (value instanceof JsonArrayApi) {
            return (JsonArrayApi)value;
        }

        if (value instanceof JSONArray) {
            return JsonArrayWrapper.wrap((JSONArray)value);
        }

        // Any failure while parsing or building is swallowed and yields null.
        try {
            if (value instanceof Collection) {
                // Accept collection types.
                return JsonArrayWrapper.wrap(new JSONArray((Collection<?>)value));
            }

            if (value instanceof String) {
                return JsonArrayWrapper.wrap(new JSONArray((String)value));
            }

            // Reflection reads arrays element by element, so primitive arrays such as int[] are
            // accepted too.
            if (value.getClass().isArray()) {
                final JSONArray jsonArray = new JSONArray();
                final int length = Array.getLength(value);
                for(int i = 0; i < length; i++){
                    jsonArray.put(Array.get(value, i));
                }
                return JsonArrayWrapper.wrap(jsonArray);
            }
        } catch (final Throwable ignore) {
        }

        return null;
    }

    /**
     * Tries to convert the value to a {@link JsonArrayApi}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value The potential value.
     * @param fallback
     * @return The json array or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static JsonArrayApi toJsonArrayOr(@Nullable final Object value, @Nullable final JsonArrayApi fallback) {
        final JsonArrayApi number = toJsonArray(value);
        return number != null
                ? number
                : fallback;
    }

    /**
     * Either returns the object, converts to the object, or create a json array as a
     * last resort.
     *
     * @param value The potential value.
     * @param createAsLastResort When true creates an empty json array if unable to convert.
     * @return The {@link JsonArrayApi} or null.
     */
    @SuppressWarnings("unused")
    @Nullable
    @Contract(pure = true, value = "_,true -> !null")
    public static JsonArrayApi toJsonArrayOrCreate(@Nullable final Object value,
                                                   final boolean createAsLastResort) {
        // With createAsLastResort false this behaves like toJsonArray and may return null.
        final JsonArrayApi output = toJsonArray(value);
        return output == null && createAsLastResort
                ? JsonArrayWrapper.createEmpty()
                : output;
    }

    /**
     * Either returns the object, converts to the object, or null.
     *
     * @param value The potential value.
     * @return The {@link JsonObjectApi} or null.
     */
    @SuppressWarnings("unused")
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static JsonObjectApi toJsonObject(@Nullable final Object value) {
        // Order matters: existing wrappers are returned as-is and raw JSONObjects are wrapped
        // before any conversion is tried.
        if (value == null) {
            return null;
        }

        if (value instanceof JsonObjectApi) {
            return (JsonObjectApi)value;
        }

        if (value instanceof JSONObject) {
            return JsonObjectWrapper.wrap((JSONObject)value);
        }

        // Parse or conversion failures are swallowed and yield null.
        try {
            if (value instanceof String) {
                return JsonObjectWrapper.wrap(new JSONObject((String)value));
            }

            if (value instanceof Map) {
                // Accept map types.
                return JsonObjectWrapper.wrap(new JSONObject((Map<?,?>)value));
            }

            // Nested bundles are turned into maps first, so they become nested objects.
            if (value instanceof Bundle) {
                // Extract bundles into a map.
                final Map<String,Object> temp = bundleToMap((Bundle)value);

                // Accept map types.
                return JsonObjectWrapper.wrap(new JSONObject(temp));
            }
        } catch (final Throwable ignore) {
        }

        return null;
    }

    /**
     * Tries to convert the value to a {@link JsonObjectApi}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value The potential value.
     * @param fallback
     * @return The json object or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static JsonObjectApi toJsonObjectOr(@Nullable final Object value, @Nullable final JsonObjectApi fallback) {
        final JsonObjectApi number = toJsonObject(value);
        return number != null
                ? number
                : fallback;
    }

    /**
     * Either returns the object, converts to the object, or creates a json object as a
     * last resort.
     *
     * @param value The potential value.
     * @param createAsLastResort When true creates an empty json object if unable to convert.
     * @return The {@link JsonObjectApi} or null.
     */
    @SuppressWarnings("unused")
    @Nullable
    @Contract(pure = true, value = "_,true -> !null")
    public static JsonObjectApi toJsonObjectOrCreate(@Nullable final Object value,
                                                     final boolean createAsLastResort) {
        // With createAsLastResort false this behaves like toJsonObject and may return null.
        final JsonObjectApi output = toJsonObject(value);
        return output == null && createAsLastResort
                ? JsonObjectWrapper.createEmpty()
                : output;
    }

    /**
     * Tries to convert the value to a {@link Long}, otherwise null.
     *
     * @param value
     * @return The long, or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static Long toLong(@Nullable final Object value) {
        // longValue truncates fractions, e.g. 3.9 gives 3.
        if (value instanceof Number) {
            return ((Number)value).longValue();
        }

        if (value instanceof String) {
            try {
                // parseLong rejects decimal text such as "3.0", which gives null.
                return Long.parseLong((String)value);
            } catch (final Throwable ignored) {
            }
        }

        return null;
    }

    /**
     * Tries to convert the value to a {@link Long}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The long, or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static Long toLongOr(@Nullable final Object value, final Long fallback) {
        final Long number = toLong(value);
        return number != null
                ? number
                : fallback;
    }

    /**
     * Converts to a String. Strings are returned as-is and JSON objects and arrays
     * use their string form; anything else results in null.
     *
     * @param value The value.
     * @return The string or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static String toStringValue(@Nullable final Object value) {
        // Numbers and booleans give null rather than their text, e.g. 5 gives null.
        if (value instanceof String) {
            return (String)value;
        }

        if (value instanceof JsonObjectApi) {
            return value.toString();
        }

        if (value instanceof JsonArrayApi) {
            return value.toString();
        }

        return null;
    }

    /**
     * Tries to convert the value to a {@link String}, when unsuccessful, the
     * fallback will be returned.
     *
     * @param value
     * @param fallback
     * @return The string, or fallback.
     */
    @Nullable
    @Contract(pure = true, value = "_,!null -> !null")
    public static String toStringOr(@Nullable final Object value, @Nullable final String fallback) {
        final String s = toStringValue(value);
        return s != null
                ? s
                : fallback;
    }

    /**
     * Tries to convert the value to a {@link Uri}, otherwise null.
     *
     * @param value
     * @return The uri, or null.
     */
    @Nullable
    @Contract(pure = true, value = "null -> null")
    public static Uri toUri(@Nullable final Object value) {
        // Only Strings are parsed, so even a Uri instance gives null.
        if (!(value instanceof String)) {
            return null;
        }

        try {
            // Any parse failure gives null instead of throwing.
            return Uri.parse((String)value);
        } catch (final Exception ignored) {
            return null;
        }
    }
}
