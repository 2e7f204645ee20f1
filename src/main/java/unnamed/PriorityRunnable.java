package unnamed;

import android.os.Process;

/**
 * Runs a task on its thread at the given Linux thread priority (WarmupThreadFactory's feed-layout
 * warmup thread asks for 10, Android's background priority), so the work does not compete with
 * the UI thread.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public PriorityRunnable(Runnable task, byte priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
