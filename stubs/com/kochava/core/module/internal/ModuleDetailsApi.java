// Replaces the unserved Kochava tracker type ModuleDetailsApi; holds only what this tree calls or implements.
package com.kochava.core.module.internal;

import com.kochava.core.json.internal.JsonObjectApi;

public interface ModuleDetailsApi {
    JsonObjectApi toJson();
}
