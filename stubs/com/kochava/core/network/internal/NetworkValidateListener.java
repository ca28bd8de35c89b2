// Replaces the unserved Kochava tracker type NetworkValidateListener; holds only what this tree calls or implements.
package com.kochava.core.network.internal;

import com.kochava.core.json.internal.JsonElementApi;

public interface NetworkValidateListener {
    NetworkValidateResultApi onNetworkValidate(int attemptNumber, boolean isCallSuccess, JsonElementApi payload);
}
