// Replaces the unserved Kochava tracker type RotationUrlApi; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal.url;

import com.kochava.core.json.internal.JsonObjectApi;

public interface RotationUrlApi {
    String getTypeId();
    RotationUrlVariationApi getVariation(int rotationEpochDay);
    RotationUrlVariationApi[] getVariations();
    JsonObjectApi toJson();
}
