// Replaces the unserved Kochava tracker type DataPointCollection; holds only what this tree calls.
package com.kochava.tracker.datapoint.internal;

public abstract class DataPointCollection {
    /** A new instance of the named optional collection class, or null when it is not on the class path. */
    public static DataPointCollectionApi a(final String className) {
        try {
            return (DataPointCollectionApi) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (final Throwable e) {
            return null;
        }
    }
}
