// Replaces the unserved Kochava tracker type PushMessageGraphicApi; holds only what this tree calls or implements.
package com.kochava.tracker.engagement.push;

import java.util.Map;

public interface PushMessageGraphicApi {
    String getId();
    Integer getMappedId();
    void setIdMap(Map<String, Integer> idMap);
}
