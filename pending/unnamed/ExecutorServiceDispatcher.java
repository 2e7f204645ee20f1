/*
 * Adapts an ExecutorService into a coroutine dispatcher that also schedules delays. Tasks run on
 * the executor. Delayed resumes and delayed blocks use the executor's own scheduling when it is a
 * ScheduledExecutorService, and DefaultDelay otherwise. A rejected task cancels the coroutine
 * context with a CancellationException that carries the rejection as its cause. Equality and
 * hashing go by executor identity, so two dispatchers over the same executor count as equal.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceDispatcher extends DispatcherBase implements Delay {
    public final ExecutorService executor;

    public ExecutorServiceDispatcher(ExecutorService executorService) {
        this.executor = executorService;
        // For a ScheduledThreadPoolExecutor, setRemoveOnCancel(true) is invoked through a cached
        // Method so cancelled delayed tasks leave the work queue. A missing method, or any failure
        // here, is ignored.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                    executorService instanceof ScheduledThreadPoolExecutor
                            ? (ScheduledThreadPoolExecutor) executorService
                            : null;
            if (scheduledThreadPoolExecutor != null) {
                Method method = ReflectionCache.setRemoveOnCancel;
                if (method != null) {
                    method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        ExecutorService executorService = this.executor;
        if (executorService == null) {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown lets tasks already queued finish but accepts no new ones.
            executorService.shutdown();
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, Cursor cursor) {
        ExecutorService executorService = this.executor;
        ScheduledExecutorService scheduledExecutorService =
                executorService instanceof ScheduledExecutorService
                        ? (ScheduledExecutorService) executorService
                        : null;
        ScheduledFuture<?> runFuture = null;
        // Only a ScheduledExecutorService can schedule the resume itself; other executors fall
        // through to DefaultDelay.
        if (scheduledExecutorService != null) {
            ResumeRunnable resumeRunnable = new ResumeRunnable(this, cursor);
            CoroutineContext2 context = cursor.context;
            try {
                runFuture = scheduledExecutorService.schedule(resumeRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException =
                        new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                // After a rejection runFuture stays null, so the resume is still handed to
                // DefaultDelay below, even though the context has been cancelled.
                DrawHelper.cancelWith(context, cancellationException);
            }
        }
        if (runFuture != null) {
            // The future is wrapped in a FutureHandle and registered through invokeOnCancellation,
            // which ties the scheduled resume to the cursor's cancellation.
            cursor.invokeOnCancellation(new FutureHandle(runFuture, (byte) 0));
        } else {
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(j, cursor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExecutorServiceDispatcher
                && ((ExecutorServiceDispatcher) other).executor == this.executor;
    }

    @Override
    public final DisposableHandle scheduleBlockAfterDelay(long j, Runnable runnable, CoroutineContext2 coroutineContext2) {
        ScheduledFuture schedule = null;
        ExecutorService executorService = this.executor;
        ScheduledExecutorService scheduledExecutorService =
                executorService instanceof ScheduledExecutorService
                        ? (ScheduledExecutorService) executorService
                        : null;
        if (scheduledExecutorService != null) {
            try {
                schedule =
                        scheduledExecutorService.schedule(
                                runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException =
                        new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                DrawHelper.cancelWith(coroutineContext2, cancellationException);
            }
        }
        if (schedule != null) {
            // The returned handle wraps the scheduled future. As on the resume path, a rejection
            // or a non-scheduling executor falls back to DefaultDelay.
            return new FutureDisposableHandle(schedule);
        } else {
            return DefaultDelay.INSTANCE.scheduleBlockAfterDelay(j, runnable, coroutineContext2);
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(CoroutineContext2 coroutineContext2, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException =
                    new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            DrawHelper.cancelWith(coroutineContext2, cancellationException);
            // After cancelling, the runnable is dispatched again on Dispatchers.DEFAULT so it
            // still runs.
            Dispatchers.DEFAULT.dispatch(coroutineContext2, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
