// Replaces the unserved Kochava tracker type NetworkResponseApi; holds only what this tree calls or implements.
package com.kochava.core.network.internal;

import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;

public interface NetworkResponseApi {
    boolean isSuccess();
    JsonElementApi getData();
    JsonObjectApi getHeaders();
    int getStatusCode();
}
