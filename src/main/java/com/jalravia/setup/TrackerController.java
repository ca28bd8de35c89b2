/*
 * Builds and connects the tracker's parts from one InstanceStateApi: a rate limit, a data point
 * manager, the profile, a session manager, a privacy profile manager, a job manager and the
 * modules. It then fills the data point instance with module and instance values. Work begins only
 * when start() asks the profile to load. onProfileLoaded then applies settings, subscribes to
 * privacy and session changes, and starts the session and job managers. shutdown stops the
 * managers, the profile and the modules. Most public methods synchronize on the controller.
 */
package com.jalravia.setup;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.internal.JobManagerApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.profile.internal.ProfileLoadedListener;
import com.kochava.core.ratelimit.internal.RateLimitApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.core.task.manager.internal.UncaughtExceptionHandler;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.datapoint.internal.DataPointManagerApi;
import com.kochava.tracker.internal.ControllerApi;
import com.kochava.tracker.internal.InstanceStateApi;
import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.modules.internal.ModulesApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerChangedListener;
import com.kochava.tracker.profile.internal.ProfileApi;
import com.kochava.tracker.session.internal.SessionManagerApi;
import com.kochava.tracker.session.internal.SessionManagerChangedListener;
import com.jalravia.datapoint.DataPointManager;
import com.od.jobhost.JobHostSettings;
import com.jalravia.jobmanager.JobManager;
import com.od.log.TrackerLog;
import com.jalravia.modules.Modules;
import com.jalravia.privacy.PrivacyProfileManager;
import com.jalravia.profile.TrackerProfile;
import com.od.ratelimit.WindowRateLimit;
import com.jalravia.session.SessionManager;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;

/**
 * Controller that wires together the tracker's profile, session, privacy, jobs and modules.
 */
@AnyThread
public final class TrackerController
	implements ControllerApi, ProfileLoadedListener, UncaughtExceptionHandler, SessionManagerChangedListener,
	           PrivacyProfileManagerChangedListener {
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", "Controller");
	
	@NonNull
	@Contract("_ -> new")
	public static ControllerApi create(@NonNull final InstanceStateApi instanceState) {
		return new TrackerController(instanceState);
	}
	
	@NonNull public final InstanceStateApi    instanceState;
	@NonNull public final DataPointManagerApi dataPointManager;
	@NonNull public final ProfileApi          profile;
	@NonNull public final RateLimitApi        rateLimit;
	@NonNull public final SessionManagerApi   sessionManager;
	@NonNull public final ModulesApi           modules;
	@NonNull public final PrivacyProfileManagerApi privacyProfileManager;
	@NonNull public final JobManagerApi            jobManager;
	
	public TrackerController(@NonNull final InstanceStateApi instanceState) {
		this.instanceState = instanceState;
		
		// Registered before any other part is created with the task manager, so exceptions
		// reported through it are logged by onUncaughtException.
		this.instanceState.getTaskManager().addUncaughtExceptionHandler(this);
		
		this.rateLimit = WindowRateLimit.create();
		this.dataPointManager = DataPointManager.create();
		// The order of construction matters. The session manager needs the profile and the data
		// point manager, and the job host settings need the profile, session manager, privacy
		// manager and rate limit, so all of them must exist before the settings are built.
		this.profile =
			TrackerProfile.create(this.instanceState.getContext(),
				this.instanceState.getTaskManager(),
				this.instanceState.getStartTimeMillis()
				             );
		this.sessionManager = SessionManager.create(this.profile, this.instanceState, this.dataPointManager);
		this.privacyProfileManager = PrivacyProfileManager.create(this.instanceState.getTaskManager());
		
		final JobHostSettings jobHostSettings =
			JobHostSettings.create(this.profile, this.instanceState, this.dataPointManager, this.sessionManager,
				this.privacyProfileManager, this.rateLimit
			                      );
		
		// The job manager gets the same settings object that jobs and dependencies receive. For
		// example, HostSleepDependency reads its data point manager from it and
		// RateLimitDependency reads its rate limit from it.
		this.jobManager = JobManager.create(this.instanceState.getTaskManager(), jobHostSettings);
		
		this.modules = Modules.create(this.instanceState.getContext());
		
		// The wrapper, when present, is registered before the built-in modules.
		if (this.instanceState.getWrapperModuleDetails() != null) {
			this.modules.registerWrapper(this.instanceState.getWrapperModuleDetails());
		}
		
		this.modules.registerCore();
		this.modules.registerTracker();
		this.modules.registerDatapointNetwork();
		this.modules.registerLegacyReferrer();
		// Events and engagement receive the controller itself.
		this.modules.registerEvents(this);
		this.modules.registerEngagement(this);
		this.modules.registerR8Config();
		LOGGER.trace("Registered Modules");
		LOGGER.trace(this.modules.getModules());
		
		// The module list and capabilities are read only after every registration above, so the
		// data point instance sees all registered modules.
		this.dataPointManager.getDataPointInstance().setModules(this.modules.getModules());
		this.dataPointManager.getDataPointInstance().setSdkCapabilities(this.modules.getCapabilities());
		this.dataPointManager.getDataPointInstance().setPartnerName(this.instanceState.getInputPartnerName());
		this.dataPointManager.getDataPointInstance().setPlatform(this.instanceState.getPlatform());
		this.dataPointManager.getDataPointInstance().setSdkVersion(this.instanceState.getSdkVersion());
		this.dataPointManager.getDataPointInstance().setSdkProtocol("20");
		this.dataPointManager.getDataPointInstance().setInstanceId(this.instanceState.getInstanceId());
	}
	
	@Override
	@NonNull
	public Context getContext() {
		return instanceState.getContext();
	}
	
	@Override
	@NonNull
	public synchronized String getDeviceId() {
		return profile.main().getResolvedDeviceId();
	}
	
	@Override
	@NonNull
	public synchronized InstallAttributionApi getInstallAttribution() {
		return profile.install().getAttribution().getResult();
	}
	
	@Override
	@NonNull
	public TaskManagerApi getTaskManager() {
		return instanceState.getTaskManager();
	}
	
	@Override
	@WorkerThread
	public synchronized void onActivityActiveChanged(final boolean activityState) {
		jobManager.update();
	}
	
	@Override
	public synchronized void onPrivacyDenyListChanged() {
		// Both deny lists are read fresh from the privacy manager on each change and copied into
		// the data point manager.
		dataPointManager.setPrivacyProfileDatapointDenyList(privacyProfileManager.getDatapointDenyList());
		dataPointManager.setPrivacyProfilePayloadDenyList(privacyProfileManager.getPayloadDenyList());
	}
	
	@Override
	public synchronized void onPrivacySleepChanged() {
		// Do nothing.
	}
	
	@Override
	@WorkerThread
	public synchronized void onProfileLoaded() {
		// Reset the install data when moving from an instant app launch to a full app launch.
		if (instanceState.isInstantAppsEnabled()) {
			if (profile.main().isLastLaunchInstantApp() && !instanceState.isInstantApp()) {
				profile.resetInstall();
			}
			profile.main().setLastLaunchInstantApp(instanceState.isInstantApp());
		}
		
		// Settings are applied before the listeners are added and the managers started, so the
		// session and job managers start with the loaded settings in place.
		profile.applySettings(instanceState, dataPointManager, privacyProfileManager, rateLimit);
		
		// The listeners are added only here, so privacy or session changes before the profile
		// loads do not reach this controller.
		privacyProfileManager.addChangedListener(this);
		sessionManager.addChangedListener(this);
		sessionManager.start();
		jobManager.start();
		
		TrackerLog.logDiagnostic(LOGGER,
			"This " + (profile.main().isFirstStart() ? "is" : "is not") + " the first tracker SDK launch");
		// Logs the device id override when one is set, otherwise the stored device id.
		TrackerLog.logInfo(LOGGER, "The kochava device id is " +
		                     ValueConverter.firstNonNull(profile.main().getDeviceIdOverride(),
			                     profile.main().getDeviceId()));
	}
	
	@Override
	public void onUncaughtException(@NonNull final Thread t, @NonNull final Throwable e) {
		LOGGER.error("UncaughtException, " + t.getName());
		LOGGER.error(e);
	}
	
	@Override
	public synchronized void queueDependency(@NonNull final DependencyApi dependency) {
		jobManager.queueDependency(dependency);
	}
	
	@Override
	public synchronized void queueJob(@NonNull final JobApi job) {
		jobManager.queueJob(job);
	}
	
	@Override
	public synchronized void shutdown(final boolean hardReset) {
		// The job manager stops first, then the profile (with the hard-reset flag), the session
		// manager and the privacy manager, and finally the module registry is reset.
		jobManager.shutdown();
		profile.shutdown(hardReset);
		sessionManager.shutdown();
		privacyProfileManager.shutdown();
		modules.reset();
	}
	
	@Override
	public synchronized void start() {
		// Only loads the profile. The rest of startup happens in onProfileLoaded, because the
		// controller passes itself as the load listener.
		profile.load(this);
	}
}
