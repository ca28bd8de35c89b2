// Replaces the unserved Kochava tracker type DataPointCollectionApi; holds only what this tree calls or implements.
package com.kochava.tracker.datapoint.internal;

import android.content.Context;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.payload.internal.PayloadMetadataApi;
import java.util.List;

public interface DataPointCollectionApi {
    void retrieveDataPoints(Context context, PayloadMetadataApi payloadMetadata, boolean patch, boolean gatherAllowed,
                            List<String> customIdAllowList, List<String> datapointDenyList,
                            List<String> privacyProfileDatapointDenyList, List<String> identityLinkDenyList,
                            JsonObjectApi outboundPayload, JsonObjectApi outboundIdentityPayload);
}
