package com.od.gd;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reflection utilities for co-locating common uses of reflection.
 */
@AnyThread
public final class ReflectUtil {

    /**
     * Extracts a public field value.
     *
     * @param fieldClass Such as R.string.class.
     * @param fieldName Such as "app_name".
     * @param fallbackValue The object to read the field from, or null for a static field.
     * @return The value or null.
     */
    @Nullable
    public static Object getStaticFieldValue(@SuppressWarnings("SameParameterValue") @NonNull final Class<?> fieldClass,
                                            @NonNull final String fieldName,
                                            @Nullable final Object fallbackValue) {
        try {
            // getField finds only public fields, including inherited ones. Any failure, such as a
            // missing field, denied access or a wrong receiver, gives null.
            return fieldClass.getField(fieldName).get(fallbackValue);
        } catch (final Throwable ignore) {
            return null;
        }
    }

    /**
     * Checks for the existence of a given class.
     *
     * @param className The class name.
     * @return True when present, false otherwise.
     */
    public static boolean classExists(@NonNull final String className) {
        try {
            // forName also initializes the class; a loaded class has a non-empty name, so any
            // success returns true.
            return !Class.forName(className).getName().isEmpty();
        } catch (final Throwable ignore) {
            return false;
        }
    }
}
