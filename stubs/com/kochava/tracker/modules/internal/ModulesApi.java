// Replaces the unserved Kochava tracker type ModulesApi; holds only what this tree calls or implements.
package com.kochava.tracker.modules.internal;

import com.kochava.core.json.internal.JsonArrayApi;
import com.kochava.core.module.internal.ModuleDetailsApi;
import com.kochava.tracker.internal.ControllerApi;

public interface ModulesApi {
    void registerWrapper(ModuleDetailsApi value);
    void registerCore();
    void registerTracker();
    void registerDatapointNetwork();
    void registerLegacyReferrer();
    void registerEvents(ControllerApi value);
    void registerEngagement(ControllerApi value);
    void registerR8Config();
    JsonArrayApi getModules();
    JsonArrayApi getCapabilities();
    void reset();
}
