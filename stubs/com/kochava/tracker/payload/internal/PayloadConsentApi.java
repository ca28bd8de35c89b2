// Replaces the unserved Kochava tracker type PayloadConsentApi; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface PayloadConsentApi {
    JsonObjectApi buildForPayload();
    boolean isAllowed();
    boolean isAnswered();
    boolean isApplicable();
    JsonObjectApi toJson();
}
