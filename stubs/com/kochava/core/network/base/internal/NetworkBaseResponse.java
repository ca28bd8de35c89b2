// Replaces the unserved Kochava tracker type NetworkBaseResponse; holds only what this tree calls.
package com.kochava.core.network.base.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public abstract class NetworkBaseResponse {
    private final boolean success;

    public NetworkBaseResponse(final boolean success, final boolean canRetry, final long retryTimeMillis,
                               final long startTimeMillis, final long elapsedTimeMillis, final JsonObjectApi requestSummary) {
        this.success = success;
    }

    public final boolean isSuccess() {
        return success;
    }
}
