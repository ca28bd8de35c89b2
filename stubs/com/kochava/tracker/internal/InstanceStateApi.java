// Replaces the unserved Kochava tracker type InstanceStateApi; holds only what this tree calls or implements.
package com.kochava.tracker.internal;

import android.content.Context;
import com.kochava.core.module.internal.ModuleDetailsApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;

public interface InstanceStateApi {
    Context getContext();
    String getInputAppGuid();
    String getInputFullAppGuid();
    String getInputInstantAppGuid();
    String getInputPartnerName();
    String getInstanceId();
    String getPlatform();
    String getSdkBuildDate();
    String getSdkVersion();
    long getStartRealtimeMillis();
    long getStartTimeMillis();
    TaskManagerApi getTaskManager();
    ModuleDetailsApi getWrapperModuleDetails();
    boolean isInstantApp();
    boolean isInstantAppsEnabled();
}
