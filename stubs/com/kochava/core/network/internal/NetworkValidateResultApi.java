// Replaces the unserved Kochava tracker type NetworkValidateResultApi; holds only what this tree calls or implements.
package com.kochava.core.network.internal;

public interface NetworkValidateResultApi {
    long getRetryDelayMillis();
    boolean isRetryAllowed();
    boolean isSuccess();
}
