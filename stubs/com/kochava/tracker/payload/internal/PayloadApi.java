// Replaces the unserved Kochava tracker type PayloadApi; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal;

import android.content.Context;
import com.kochava.core.network.internal.NetworkResponseApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;

public interface PayloadApi {
    void fill(Context context, DataPointManagerApi dataPointManager);
    NetworkResponseApi transmit(Context context, int attempt, long[] retryWaterfallMillis);
}
