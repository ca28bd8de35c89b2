/*
 * Keeps all job and dependency bookkeeping on one scheduled worker thread: each public call posts
 * a task, so these methods touch the lists and flags only from that thread. Nothing is evaluated
 * until start sets started; items queued earlier just build up. Each pass first evaluates the
 * dependencies and reschedules their re-checks. It then hands every Job its current readiness and
 * a callback that posts another pass. start and update ask for persistent jobs to rerun, while
 * queueing does not.
 */
package com.jalravia.jobmanager;

import androidx.annotation.NonNull;

import com.kochava.core.job.internal.JobManagerApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.tracker.job.internal.Dependency;
import com.kochava.tracker.job.internal.DependencyApi;
import com.kochava.tracker.job.internal.Job;
import com.kochava.tracker.job.internal.JobApi;
import com.kochava.tracker.job.internal.JobGroup;
import com.od.jobhost.JobHostSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the queued jobs on one worker thread once started. A job runs when every name it depends on is met:
 * a dependency that is met, a job that has finished, or a group whose members all are. Names nothing was
 * queued under do not hold a job back. A dependency that asks for a later re-check gets one.
 */
public final class JobManager implements JobManagerApi {
    @NonNull public final JobHostSettings host;
    /**
     * A single thread means passes never overlap, so the plain collections and flags need no locks
     * as long as only posted tasks use them.
     */
    @NonNull public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final List<JobApi> jobs = new ArrayList<>();
    public final List<DependencyApi> dependencies = new ArrayList<>();
    /**
     * At most one pending re-check is held per dependency, since a new evaluation cancels the
     * previous one.
     */
    public final Map<DependencyApi, ScheduledFuture<?>> rechecks = new HashMap<>();
    public boolean started = false;
    /**
     * This is a sticky rerun request. It is ORed in by every call and cleared only by a pass that
     * actually runs.
     */
    public boolean rerun = false;

    public JobManager(@NonNull final JobHostSettings host) {
        this.host = host;
    }

    @NonNull
    public static JobManagerApi create(@NonNull final TaskManagerApi taskManager, @NonNull final JobHostSettings host) {
        return new JobManager(host);
    }

    @Override
    public void start() {
        executor.execute(() -> {
            started = true;
            update(true);
        });
    }

    @Override
    public void update() {
        executor.execute(() -> update(true));
    }

    @Override
    public void shutdown() {
        executor.shutdownNow();
    }

    @Override
    public void queueJob(@NonNull final JobApi job) {
        executor.execute(() -> {
            jobs.add(job);
            update(false);
        });
    }

    @Override
    public void queueDependency(@NonNull final DependencyApi dependency) {
        executor.execute(() -> {
            dependencies.add(dependency);
            update(false);
        });
    }

    /** One pass over everything queued; with rerun, persistent jobs whose work is left run again. */
    private void update(final boolean rerunPersistent) {
        // The request is recorded even before start, so it is not lost.
        rerun |= rerunPersistent;
        if (!started) {
            return;
        }
        // The flag is read and cleared before the loops, so a pass posted later by a job's
        // callback does not rerun persistent jobs unless asked again.
        final boolean rerunNow = rerun;
        rerun = false;
        // Copies are iterated, so the lists can change during evaluate or run without breaking the
        // loop.
        for (final DependencyApi item : new ArrayList<>(dependencies)) {
            if (!(item instanceof Dependency)) {
                continue;
            }
            final long delayMillis = ((Dependency) item).evaluate(this, host);
            final ScheduledFuture<?> previous = rechecks.remove(item);
            if (previous != null) {
                previous.cancel(false);
            }
            // A negative delay means no re-check, and zero or more schedules a pass after that
            // many milliseconds. Example: 500 posts update(false) half a second later.
            if (delayMillis >= 0) {
                rechecks.put(item, executor.schedule(() -> update(false), delayMillis, TimeUnit.MILLISECONDS));
            }
        }
        for (final JobApi item : new ArrayList<>(jobs)) {
            if (item instanceof Job) {
                final Job<?> job = (Job<?>) item;
                // Readiness is recomputed on every pass. The callback posts a new pass to the
                // executor instead of calling update inside the job.
                job.run(this, host, executor, () -> executor.execute(() -> update(false)), allMet(job.getDependsOn()), rerunNow);
            }
        }
    }

    private boolean allMet(@NonNull final List<String> names) {
        for (final String name : names) {
            if (!isMet(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Dependencies are searched first, then jobs and groups in queue order, and the first name
     * match decides.
     */
    private boolean isMet(@NonNull final String name) {
        for (final DependencyApi item : dependencies) {
            if (item instanceof Dependency && ((Dependency) item).getName().equals(name)) {
                return ((Dependency) item).isMet();
            }
        }
        for (final JobApi item : jobs) {
            if (item instanceof Job && ((Job<?>) item).getName().equals(name)) {
                return ((Job<?>) item).isMet();
            }
            if (item instanceof JobGroup && ((JobGroup) item).getName().equals(name)) {
                // Member names resolve through the same lookup, so groups can contain jobs,
                // dependencies or other groups.
                return allMet(((JobGroup) item).getMemberNames());
            }
        }
        return true;
    }
}
