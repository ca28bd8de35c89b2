// Replaces the unserved Kochava tracker type NetworkRequestApi; holds only what this tree calls or implements.
package com.kochava.core.network.internal;

public interface NetworkRequestApi {
    NetworkResponseApi transmit(int attemptNumber, NetworkValidateListener networkValidateListener);
    NetworkResponseApi transmitWithTimeout(int attemptNumber, int timeoutMillis, NetworkValidateListener networkValidateListener);
}
