package com.od.config;

import java.util.Collection;

/**
 * Collection checks.
 */
public class ListUtil {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
