// Replaces the unserved Kochava tracker type Job; holds what this tree's jobs override and call, and the
// run(...) step com.jalravia.jobmanager.JobManager drives it with.
package com.kochava.tracker.job.internal;

import com.kochava.core.job.internal.JobManagerApi;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobConfigApi;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.task.internal.TaskQueue;
import com.od.jobhost.JobHostSettings;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A run: initialize (once), doPreAction, then doAction until it completes (or the config timeout ends it),
 * then doPostAction, every step on the manager's thread. A OneShot job runs once; a Persistent job runs
 * again after updateAll while its action is not complete.
 */
public abstract class Job<T> implements JobApi {
    private final String name;
    private final List<String> dependsOn;
    private final JobType type;
    private final ClassLoggerApi logger;
    private final long createdTimeMillis = System.currentTimeMillis();

    private JobManagerApi manager;
    private JobHostSettings host;
    private ScheduledExecutorService executor;
    private Runnable onFinished;
    private JobConfigApi config;
    private boolean running;
    private boolean finished;
    private boolean waitingForDependencies;
    private int step;
    private int runId;
    private long startTimeMillis = createdTimeMillis;

    public Job(final String name, final List<String> dependsOn, final JobType type, final TaskQueue queue,
               final ClassLoggerApi logger) {
        this.name = name;
        this.dependsOn = dependsOn;
        this.type = type;
        this.logger = logger;
    }

    public abstract JobConfigApi initialize(JobHostSettings hostSettings);

    public abstract void doPreAction(JobHostSettings hostSettings);

    public abstract JobResultApi<T> doAction(JobHostSettings hostSettings, JobAction action);

    public abstract void doPostAction(JobHostSettings hostSettings, T result, boolean success, boolean timedOut);

    public abstract boolean isActionComplete(JobHostSettings hostSettings);

    public final String getName() {
        return name;
    }

    public final List<String> getDependsOn() {
        return dependsOn;
    }

    /** Met for the jobs depending on it: it has finished a run and is not running. */
    public final synchronized boolean isMet() {
        return finished && !running;
    }

    /**
     * One scheduling step from the manager: starts a run when the dependencies are met (a Persistent job
     * again when rerun is set and its action is not complete), or resumes a run waiting for dependencies.
     */
    public final synchronized void run(final JobManagerApi manager, final JobHostSettings host,
                                       final ScheduledExecutorService executor, final Runnable onFinished,
                                       final boolean dependenciesMet, final boolean rerun) {
        this.manager = manager;
        this.host = host;
        this.executor = executor;
        this.onFinished = onFinished;
        if (!dependenciesMet) {
            return;
        }
        if (running) {
            if (waitingForDependencies) {
                waitingForDependencies = false;
                act(JobAction.ResumeWaitForDependencies);
            }
            return;
        }
        if (finished && (type == JobType.OneShot || !rerun || isActionComplete(host))) {
            return;
        }
        running = true;
        startTimeMillis = System.currentTimeMillis();
        if (config == null) {
            config = initialize(host);
        }
        final int run = ++runId;
        if (config.getTimeoutMillis() > 0) {
            executor.schedule(() -> timeOut(run), config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        }
        doPreAction(host);
        act(JobAction.ResumeWaitForDependencies);
    }

    private synchronized void act(final JobAction action) {
        if (!running) {
            return;
        }
        if (isActionComplete(host)) {
            finish(null, true, false);
            return;
        }
        handle(doAction(host, action));
    }

    private synchronized void handle(final JobResultApi<T> result) {
        if (!running) {
            return;
        }
        final int run = ++step;
        switch (result.getAction()) {
            case Complete:
                finish(result.getData(), true, false);
                break;
            case TimedOut:
                finish(null, false, true);
                break;
            case GoDelay:
                executor.schedule(() -> resume(run, JobAction.ResumeDelay), result.getTimeMillis(), TimeUnit.MILLISECONDS);
                break;
            case GoAsync:
                if (result.getTimeMillis() > 0) {
                    executor.schedule(() -> resume(run, JobAction.ResumeAsyncTimeOut), result.getTimeMillis(),
                            TimeUnit.MILLISECONDS);
                }
                break;
            case GoWaitForDependencies:
                waitingForDependencies = true;
                break;
            default:
                act(result.getAction());
                break;
        }
    }

    private synchronized void resume(final int run, final JobAction action) {
        if (run == step) {
            act(action);
        }
    }

    private synchronized void timeOut(final int run) {
        if (running && run == runId) {
            logger.trace("Job timed out");
            finish(null, false, true);
        }
    }

    private void finish(final T result, final boolean success, final boolean timedOut) {
        running = false;
        waitingForDependencies = false;
        finished = true;
        step++;
        doPostAction(host, result, success, timedOut);
        onFinished.run();
    }

    /** Asks the manager to re-check every job and dependency. */
    protected final void updateAll() {
        if (manager != null) {
            manager.update();
        }
    }

    protected final synchronized boolean isRunning() {
        return running;
    }

    /** Resumes a run that went async or is waiting. */
    protected final void resumeJobFromAsync() {
        executor.execute(() -> {
            synchronized (this) {
                if (running) {
                    waitingForDependencies = false;
                    act(JobAction.ResumeAsync);
                }
            }
        });
    }

    /** Applies a result produced outside doAction (from a callback). */
    protected final void updateJobFromAsync(final JobResultApi<T> result) {
        executor.execute(() -> handle(result));
    }

    protected final double getSecondsDecimalSinceStart() {
        return (System.currentTimeMillis() - startTimeMillis) / 1000.0;
    }

    protected final long getCreatedTimeMillis() {
        return createdTimeMillis;
    }

    protected final void queueJob(final JobApi job) {
        manager.queueJob(job);
    }
}
