// Replaces the unserved Kochava tracker type RotationUrlVariationApi; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal.url;

import android.net.Uri;
import com.kochava.core.json.internal.JsonObjectApi;

public interface RotationUrlVariationApi {
    String getStartYmd();
    int getStartYmdInt();
    Uri[] getUrls();
    JsonObjectApi toJson();
}
