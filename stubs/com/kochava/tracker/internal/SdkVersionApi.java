// Replaces the unserved Kochava tracker type SdkVersionApi; holds only what this tree calls or implements.
package com.kochava.tracker.internal;

import com.kochava.core.module.internal.ModuleDetailsApi;

public interface SdkVersionApi {
    String getBuildDate();
    String getVersion();
    String getWrapperBuildDate();
    ModuleDetailsApi getWrapperModuleDetails();
    String getWrapperName();
    String getWrapperVersion();
    void reset();
    void setWrapperBuildDate(String wrapperBuildDate);
    void setWrapperName(String wrapper);
    void setWrapperVersion(String wrapperVersion);
}
