/*
 * Runs one action as a task that moves through Pending, Delayed, Queued, Started and Completed,
 * with each state change made under stateLock. startDelayed resets the action and either queues it
 * at once or posts QueueRunnable to queue it after the delay; both paths tell the management
 * listener. startIfQueuedInternal marks the task Started and dispatches ActionRunnable to the UI
 * handler, the primary handler or the executor. ActionRunnable records success and posts
 * CompletionRunnable, which marks the task Completed and notifies the completed listener, if any,
 * and then the management listener. cancel and cancelInternal undo any of these steps.
 */
package com.od.task;

import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.task.action.internal.TaskActionApi;
import com.kochava.core.task.action.internal.TaskFailedException;
import com.kochava.core.task.internal.TaskApi;
import com.kochava.core.task.internal.TaskCompletedListener;
import com.kochava.core.task.internal.TaskManagementListener;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.core.task.internal.TaskState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class TaskImpl
    implements TaskApi
{
    /**
     * Guards changes to state and success. The is* checks take this lock too, and since Java
     * monitors are reentrant, they can be called from inside other blocks synchronized on it.
     */
    @NonNull public final Object stateLock = new Object();
    /**
     * Held while the action runs, so two runs of this task's ActionRunnable never execute doAction
     * at the same time.
     */
    @NonNull public final Object listenerLock = new Object();
    @NonNull public final Handler primaryHandler;
    @NonNull public final Handler uiHandler;
    @NonNull public final ExecutorService executor;
    @NonNull public final TaskQueue queue;
    @NonNull public final TaskManagementListener managementListener;
    @NonNull public final TaskActionApi action;
    @Nullable public final TaskCompletedListener completedListener;

    /**
     * Each runnable is wrapped once and kept, because Handler.removeCallbacks matches by identity;
     * cancelInternal can remove only posts of these exact instances.
     */
    @NonNull public final Runnable actionRunnable;
    @NonNull public final Runnable queueRunnable;
    @NonNull public final Runnable completionRunnable;

    /**
     * volatile so that threads reading state or success without the lock still see the latest
     * write.
     */
    @NonNull public volatile TaskState state = TaskState.Pending;
    public volatile boolean success = false;

    /**
     * Set only when the task runs on the executor; cancelInternal clears it.
     */
    @Nullable public Future future = null;

    /**
     * Creates a new task to execute the provided action.
     *
     * @param primaryHandler      For non-worker thread tasks.
     * @param uiHandler           For UI thread tasks.
     * @param executor            For worker thread tasks.
     * @param queue               Task queue.
     * @param managementListener  Task management listener.
     * @param action              Action to execute
     */
    @NonNull
    @Contract(pure = true, value = "_, _, _,  _, _, _ -> new")
    public static TaskApi create(
        @NonNull final Handler primaryHandler,
        @NonNull final Handler uiHandler,
        @NonNull final ExecutorService executor,
        @NonNull final TaskQueue queue,
        @NonNull final TaskManagementListener managementListener,
        @NonNull final TaskActionApi<?> action)
    {
        // No completed listener, so completion is reported only to the management listener.
        return new TaskImpl(primaryHandler, uiHandler, executor, queue, managementListener, action, null);
    }

    @NonNull
    @Contract(pure = true, value = "_, _, _, _,  _, _, _ -> new")
    public static TaskApi createWithListener(
        @NonNull final Handler primaryHandler,
        @NonNull final Handler uiHandler,
        @NonNull final ExecutorService executor,
        @NonNull final TaskQueue queue,
        @NonNull final TaskManagementListener managementListener,
        @NonNull final TaskActionApi<?> action,
        @NonNull final TaskCompletedListener completedListener)
    {
        return new TaskImpl(primaryHandler, uiHandler, executor, queue, managementListener, action, completedListener);
    }

    public TaskImpl(
        @NonNull final Handler primaryHandler,
        @NonNull final Handler uiHandler,
        @NonNull final ExecutorService executor,
        @NonNull final TaskQueue queue,
        @NonNull final TaskManagementListener managementListener,
        @NonNull final TaskActionApi action,
        @Nullable final TaskCompletedListener completedListener)
    {
        this.primaryHandler = primaryHandler;
        this.uiHandler = uiHandler;
        this.executor = executor;
        this.queue = queue;
        this.managementListener = managementListener;
        this.action = action;
        this.completedListener = completedListener;

        actionRunnable = managementListener.wrapRunnable(new ActionRunnable());
        queueRunnable = managementListener.wrapRunnable(new QueueRunnable());
        completionRunnable = managementListener.wrapRunnable(new CompletionRunnable());
    }

    @Override
    @Contract(pure = true)
    @NonNull
    public TaskActionApi<?> getAction() {
        return action;
    }

    @Override
    public void start()
    {
        startDelayed(0);
    }

    @Override
    public void startDelayed(long delayMillis)
    {
        synchronized (stateLock) {
            // Starting is allowed only from Pending or Completed, so a completed task can run
            // again, while a Delayed, Queued or Started task ignores the call; the action is reset
            // before each run.
            if (isPending() || isCompleted()) {
                action.reset();

                // A delay of 0 or less queues at once. For example, startDelayed(500) sets
                // Delayed, and QueueRunnable runs 500 ms later on the primary handler.
                if (delayMillis <= 0) {
                    state = TaskState.Queued;
                    // The queued notice is posted rather than called here, so the listener does
                    // not run while stateLock is held.
                    postQueued();
                } else {
                    state = TaskState.Delayed;
                    primaryHandler.postDelayed(queueRunnable, delayMillis);
                }
            }
        }
    }

    @Override
    public void startIfQueuedInternal()
    {
        synchronized (stateLock) {
            // Only a Queued task is dispatched; a second call finds the task Started and does
            // nothing.
            if (isQueued()) {
                state = TaskState.Started;
                // UI goes to the UI handler, Primary to the primary handler, and any other queue
                // to the executor, whose Future is kept for cancelling.
                if (queue == TaskQueue.UI) {
                    uiHandler.post(actionRunnable);
                } else if (queue == TaskQueue.Primary) {
                    primaryHandler.post(actionRunnable);
                } else {
                    future = executor.submit(actionRunnable);
                }
            }
        }
    }

    @Override
    public void cancel()
    {
        synchronized (stateLock) {
            // cancelInternal leaves the state Pending, and this line then overwrites it with
            // Completed; success is false, so isSuccess reports false for a cancelled task.
            if (isPending() || isDelayed() || isQueued() || isStarted()) {
                cancelInternal();
                state = TaskState.Completed;
            } else {
                // Nothing to cancel
                return;
            }
        }

        // Posted after the lock is released; only the management listener is told, never
        // completedListener.
        postCompleted();
    }

    @Override
    public void cancelInternal()
    {
        // Returns the task to Pending without notifying anyone. It removes every posted runnable
        // from both handlers and cancels the Future without interrupting, so an action already
        // inside doAction runs on, then finds the task not Started and posts no completion.
        synchronized (stateLock) {
            state = TaskState.Pending;
            success = false;

            action.reset();

            primaryHandler.removeCallbacks(queueRunnable);

            primaryHandler.removeCallbacks(completionRunnable);

            primaryHandler.removeCallbacks(actionRunnable);
            uiHandler.removeCallbacks(actionRunnable);

            if (future != null) {
                future.cancel(false);
                future = null;
            }
        }
    }

    @Override
    @Contract(pure = true)
    @NonNull
    public TaskQueue getQueue() {
        return queue;
    }

    @Override
    @Contract(pure = true)
    public boolean isPending() {
        synchronized (stateLock) {
            return state == TaskState.Pending;
        }
    }

    @Override
    @Contract(pure = true)
    public boolean isDelayed() {
        synchronized (stateLock) {
            return state == TaskState.Delayed;
        }
    }

    @Override
    @Contract(pure = true)
    public boolean isQueued() {
        synchronized (stateLock) {
            return state == TaskState.Queued;
        }
    }

    @Override
    @Contract(pure = true)
    public boolean isStarted() {
        synchronized (stateLock) {
            return state == TaskState.Started;
        }
    }

    @Override
    @Contract(pure = true)
    public boolean isCompleted() {
        synchronized (stateLock) {
            return state == TaskState.Completed;
        }
    }

    @Override
    @Contract(pure = true)
    public boolean isSuccess() {
        synchronized (stateLock) {
            // success is reported only for a completed task; any other state gives false.
            if (isCompleted()) {
                return success;
            } else {
                // Not completed, nothing to be successful
                return false;
            }
        }
    }


    public final void postQueued() {
        // A fresh wrapped lambda is posted each time, separate from the three runnables that
        // cancelInternal removes.
        primaryHandler.post(managementListener.wrapRunnable(() -> notifyQueued()));
    }

    private void notifyQueued() {
        managementListener.onTaskQueued(this);
    }

    public final void postCompleted() {
        primaryHandler.post(managementListener.wrapRunnable(() -> notifyCompleted()));
    }

    private void notifyCompleted() {
        managementListener.onTaskCompleted(this);
    }

    // region Runnables

    public final class ActionRunnable
            implements Runnable
    {
        public ActionRunnable() {}

        @Override
        public void run() {
            // The state can change between posting and running, for example after a cancel; only a
            // Started task runs its action.
            if (!isStarted()) {
                // In this case, we've maybe been canceled or get queued multiple times...
                return;
            }

            try {
                synchronized (listenerLock) {
                    action.doAction();

                    // Checked again after doAction because a cancel may land while it runs;
                    // returning here skips the completion post.
                    if (!isStarted()) {
                        // In this case, we've maybe been canceled or get queued multiple times...
                        return;
                    } else {
                        success = true;
                    }
                }
            } catch (final TaskFailedException ignore) {
                success = false;
            } catch (final Throwable t) {
                success = false;
                managementListener.onUncaughtException(Thread.currentThread(), t);
            }

            // Whether the action succeeded or failed, queue the completion runnable
            // which checks the state again.

            primaryHandler.post(completionRunnable);
        }
    }

    /** This is to support delays  */
    public final class QueueRunnable
            implements Runnable
    {
        public QueueRunnable() {}

        @Override
        public void run() {
            synchronized (stateLock) {
                // Only a Delayed task becomes Queued, but the listener is told outside the lock in
                // either case.
                if (isDelayed()) {
                    state = TaskState.Queued;
                }
            }

            managementListener.onTaskQueued(TaskImpl.this);
        }
    }

    public final class CompletionRunnable
            implements Runnable
    {
        public CompletionRunnable() {}

        @Override
        public void run() {
            final boolean runSuccess;
            synchronized (stateLock) {
                // The started state is what is needed to complete
                if (!isStarted()) {
                    // Either cancelled, or attempting to run multiple completions
                    return;
                }

                // Completed is set before success is read, because isSuccess reports the flag only
                // for a Completed task.
                state = TaskState.Completed;

                // Succeeded, or could have already failed
                runSuccess = isSuccess();
            }

            // Both listeners are called outside the lock, the optional completed listener first
            // and then the management listener.
            if (completedListener != null) {
                completedListener.onTaskCompleted(runSuccess, TaskImpl.this);
            }

            managementListener.onTaskCompleted(TaskImpl.this);
        }
    }

    // endregion Runnables
}
