/*
 * A one-shot job on the primary task queue that applies one key and value instruction in doAction.
 * Depending on the key, it replaces the testing override URLs or rotation URLs on PayloadType,
 * merges JSON into the install or push watchlist in the profile, or reports an activity-state
 * change to the session manager. It has no timeout and returns a completed result on every normal
 * return, including when the key is unknown and nothing happens. The pre-action, post-action and
 * completeness hooks do nothing.
 */
package com.jalravia.setup;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.payload.internal.PayloadType;
import com.od.jobhost.JobHostSettings;
import com.od.jobhost.JobNames;
import com.od.initresponse.NetworkingUrlsInitResponse;
import com.od.job.JobResult;
import com.od.job.TimeoutJobConfig;
import com.json.impl.JsonArrayWrapper;
import com.json.impl.JsonObjectWrapper;
import com.od.log.TrackerLog;
import com.od.url2.RotationUrl;
import com.od.gd.ValueConverter;

import java.util.Arrays;

import org.jetbrains.annotations.Contract;

/**
 * One-shot job that applies testing overrides and watchlist changes for a key and value.
 */
@AnyThread
public final class TestOverrideJob
	extends Job<Void> {
	@NonNull
	public static final String NAME = JobNames.jobExecuteAdvancedInstruction;
	
	public static final ClassLoggerApi LOGGER = TrackerLog.getInstance().buildClassLogger("Tracker", NAME);
	
	@NonNull
	@Contract("_, _ -> new")
	public static JobApi create(@NonNull final String key, @Nullable final String value) {
		return new TestOverrideJob(key, value);
	}
	
	/**
	 * Chooses the case in doAction; keys are matched exactly, so a different letter case matches
	 * nothing.
	 */
	@NonNull public final  String key;
	/**
	 * May be null; the JSON cases then parse an empty string, and state_active gets no boolean.
	 */
	@Nullable public final String value;
	
	public TestOverrideJob(@NonNull final String key, @Nullable final String value) {
		super(NAME, Arrays.asList(), JobType.OneShot, TaskQueue.Primary, LOGGER);
		
		this.key = key;
		this.value = value;
	}
	
	@Override
	@NonNull
	@WorkerThread
	public JobResultApi<Void> doAction(@NonNull final JobHostSettings jobHostSettings,
		@NonNull final JobAction jobAction
	) {
		// Only the JSON-parsing cases use this substitute. state_active reads the raw value, so a
		// null value there produces no change.
		final String data = value != null ? value : "";
		
		// Any key not listed falls out of the switch with no effect and still reaches the
		// completed result.
		switch (key) {
			// Modify the advanced instructions startup urls.
			case "urls": {
				PayloadType.setTestingOverrideUrls(NetworkingUrlsInitResponse.fromJson(JsonObjectWrapper.fromString(
					data)));
				break;
			}
			// Modify the advanced instructions payload endpoints.
			case "networking_transactions": {
				PayloadType.setTestingOverrideRotationUrls(RotationUrl.listFromJson(JsonArrayWrapper.parseString(data,
					true
				                                                                               )));
				break;
			}
			// Extend the install update watchlist.
			case "install_watched_values": {
				// The stored watchlist is copied, the parsed entries are joined into the copy, and
				// the copy is written back through setUpdateWatchlist, so the change to the
				// profile happens through the setter.
				final JsonObjectApi onUpdate = jobHostSettings.profile.install().getUpdateWatchlist().copy();
				onUpdate.join(JsonObjectWrapper.fromString(data));
				jobHostSettings.profile.install().setUpdateWatchlist(onUpdate);
				break;
			}
			// Extend the push notification watchlist.
			case "push_notifications_watched_values": {
				// Follows the same copy, join and write-back steps as the install watchlist,
				// applied to the engagement push watchlist.
				final JsonObjectApi onOpen = jobHostSettings.profile.engagement().getPushWatchlist().copy();
				onOpen.join(JsonObjectWrapper.fromString(data));
				jobHostSettings.profile.engagement().setPushWatchlist(onOpen);
				break;
			}
			// Set active.
			case "state_active": {
				// A value the converter cannot read as a boolean yields the null default, and the
				// session manager is then not called.
				final Boolean isActive = ValueConverter.toBooleanOr(value, null);
				if (isActive != null) {
					jobHostSettings.sessionManager.onActivityActiveChanged(isActive);
				}
				break;
			}
		}
		
		// The result is the same whatever case ran, so a caller cannot tell from it whether the
		// key matched.
		return JobResult.complete();
	}
	
	@Override
	@NonNull
	public JobConfigApi initialize(@NonNull final JobHostSettings jobHostParameters) {
		return TimeoutJobConfig.noTimeout();
	}
	
	/**
	 * Always false.
	 */
	@Override
	public boolean isActionComplete(@NonNull final JobHostSettings jobHostSettings) {
		// No implementation.
		return false;
	}
	
	@Override
	public void doPreAction(@NonNull final JobHostSettings jobHostSettings) {
		// No implementation.
	}
	
	@Override
	public void doPostAction(@NonNull final JobHostSettings jobHostSettings,
		@Nullable final Void actionData,
		final boolean wasActionSkipped,
		final boolean wasActionTimedOut
	) {
		// No implementation.
	}
}
