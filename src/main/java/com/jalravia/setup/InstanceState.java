/*
 * An immutable bundle of the values fixed when a tracker instance starts, exposed through
 * InstanceStateApi getters. The static factory passes its thirteen arguments to the constructor in
 * the same order, so the factory's app and xpromo guid parameters become the full-app and
 * instant-app guid fields. Almost every getter returns a field as stored. Only getInputAppGuid and
 * isInstantAppsEnabled derive a value, and both depend on whether the instant-app guid is present.
 */
package com.jalravia.setup;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.module.internal.ModuleDetailsApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.internal.InstanceStateApi;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class InstanceState
	implements InstanceStateApi {
	/**
	 * Several parameters share a type: three nullable Strings and four non-null Strings. If the
	 * order here and in the constructor drifted apart, values would be swapped without any compile
	 * error.
	 */
	@NonNull
	@Contract(pure = true, value = "_, _, _, _, _, _, _, _, _, _, _, _, _ -> new")
	public static InstanceStateApi create(
		final long startTimeMillis,
		final long startRealtimeMillis,
		@NonNull final Context context,
		@Nullable final String inputAppGuid,
		@Nullable final String inputXpromoGuid,
		@Nullable final String inputPartnerName,
		@NonNull final TaskManagerApi taskManager,
		@NonNull final String sdkVersion,
		@NonNull final String sdkBuildDate,
		@NonNull final String instanceId,
		final boolean isInstantApp,
		@NonNull final String platform,
		@Nullable final ModuleDetailsApi wrapperModuleDetails
	) {
		return new InstanceState(
			startTimeMillis,
			startRealtimeMillis,
			context,
			inputAppGuid,
			inputXpromoGuid,
			inputPartnerName,
			taskManager,
			sdkVersion,
			sdkBuildDate,
			instanceId,
			isInstantApp,
			platform,
			wrapperModuleDetails
		);
	}
	
	/**
	 * TrackerController hands this value to TrackerProfile.create when it builds the profile.
	 */
	public final long startTimeMillis;
	public final long startRealtimeMillis;
	@NonNull public final  Context         context;
	/**
	 * Used in getInputAppGuid when instant-app mode does not apply, and returned as-is by
	 * getInputFullAppGuid.
	 */
	@Nullable public final String          inputFullAppGuid;
	/**
	 * Doubles as the instant-app switch: any non-null value makes isInstantAppsEnabled true.
	 */
	@Nullable public final String          inputInstantAppGuid;
	@Nullable public final String          inputPartnerName;
	/**
	 * TrackerController registers its uncaught-exception handler here and passes it to the
	 * profile, privacy profile manager and job manager.
	 */
	@NonNull public final  TaskManagerApi  taskManager;
	@NonNull public final  String          sdkVersion;
	@NonNull public final  String          sdkBuildDate;
	@NonNull public final  String          instanceId;
	/**
	 * On its own this flag does not pick the instant-app guid; getInputAppGuid also requires
	 * isInstantAppsEnabled.
	 */
	public final           boolean         instantApp;
	@NonNull public final  String          platform;
	/**
	 * Null when there is no wrapper; TrackerController registers it as a module only when it is
	 * non-null.
	 */
	@Nullable public final ModuleDetailsApi wrapperModuleDetails;
	
	public InstanceState(
		final long startTimeMillis,
		final long startRealtimeMillis,
		@NonNull final Context context,
		@Nullable final String inputFullAppGuid,
		@Nullable final String inputInstantAppGuid,
		@Nullable final String inputPartnerName,
		@NonNull final TaskManagerApi taskManager,
		@NonNull final String sdkVersion,
		@NonNull final String sdkBuildDate,
		@NonNull final String instanceId,
		final boolean isInstantApp,
		@NonNull final String platform,
		@Nullable final ModuleDetailsApi wrapperModuleDetails
	) {
		this.startTimeMillis = startTimeMillis;
		this.startRealtimeMillis = startRealtimeMillis;
		this.context = context;
		this.inputFullAppGuid = inputFullAppGuid;
		this.inputInstantAppGuid = inputInstantAppGuid;
		this.inputPartnerName = inputPartnerName;
		this.taskManager = taskManager;
		this.sdkVersion = sdkVersion;
		this.sdkBuildDate = sdkBuildDate;
		this.instanceId = instanceId;
		this.instantApp = isInstantApp;
		this.platform = platform;
		this.wrapperModuleDetails = wrapperModuleDetails;
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public Context getContext() {
		return context;
	}
	
	/**
	 * Both conditions must hold to return the instant guid. For example, a non-null instant guid
	 * with instantApp false gives the full guid, and a null instant guid with instantApp true also
	 * gives the full guid. Because the instant branch requires the instant guid to be non-null,
	 * only the full-guid branch can return null.
	 */
	@Override
	@Nullable
	@Contract(pure = true)
	public String getInputAppGuid() {
		// If instant apps are not enabled, or this is a full app, return the full app guid.
		if (isInstantAppsEnabled() && isInstantApp()) {
			return inputInstantAppGuid;
		}
		else {
			return inputFullAppGuid;
		}
	}
	
	@Override
	@Nullable
	@Contract(pure = true)
	public String getInputFullAppGuid() {
		return inputFullAppGuid;
	}
	
	@Override
	@Nullable
	@Contract(pure = true)
	public String getInputInstantAppGuid() {
		return inputInstantAppGuid;
	}
	
	@Override
	@Nullable
	@Contract(pure = true)
	public String getInputPartnerName() {
		return inputPartnerName;
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public String getInstanceId() {
		return instanceId;
	}
	
	@NonNull
	@Override
	public String getPlatform() {
		return platform;
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public String getSdkBuildDate() {
		return sdkBuildDate;
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public String getSdkVersion() {
		return sdkVersion;
	}
	
	@Override
	@Contract(pure = true)
	public long getStartRealtimeMillis() {
		return startRealtimeMillis;
	}
	
	@Override
	@Contract(pure = true)
	public long getStartTimeMillis() {
		return startTimeMillis;
	}
	
	@Override
	@NonNull
	@Contract(pure = true)
	public TaskManagerApi getTaskManager() {
		return taskManager;
	}
	
	@Nullable
	@Override
	public ModuleDetailsApi getWrapperModuleDetails() { return wrapperModuleDetails; }
	
	@Override
	public boolean isInstantApp() {
		return instantApp;
	}
	
	/**
	 * Derived only from the presence of the instant-app guid, whatever its content, and not from
	 * whether this launch is an instant app.
	 */
	@Override
	public boolean isInstantAppsEnabled() {
		return inputInstantAppGuid != null;
	}
}
