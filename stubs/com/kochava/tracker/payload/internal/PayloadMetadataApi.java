// Replaces the unserved Kochava tracker type PayloadMetadataApi; holds only what this tree calls or implements.
package com.kochava.tracker.payload.internal;

public interface PayloadMetadataApi {
    PayloadType getPayloadType();
}
