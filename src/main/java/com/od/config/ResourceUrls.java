package com.od.config;

import com.od.util.AppContext;

/**
 * Urls kept as string resources, such as R.string.cloud_domain.
 */
public class ResourceUrls {

    public static class ResourceLookup {

        public static String getString(int resId) {
            return AppContext.getContext().getString(resId);
        }
    }
}
