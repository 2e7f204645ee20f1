package unnamed;

/**
 * One coroutine's claim on a {@link PriorityMutex} (Compose's Mutator): its priority and its job.
 * A claim of equal or higher priority may interrupt the one in place, whose job is then cancelled.
 */
public final class PriorityClaim {
    public final DispatcherType priority;
    public final kotlinx.coroutines.Job job;

    public PriorityClaim(DispatcherType priority, kotlinx.coroutines.Job job) {
        this.priority = priority;
        this.job = job;
    }

    /** A claim of the default priority. */
    public PriorityClaim(kotlinx.coroutines.Job job) {
        this(DispatcherType.Default, job);
    }

    /** Whether this claim may take the place of the other one. */
    public boolean canInterrupt(PriorityClaim other) {
        return priority.compareTo(other.priority) >= 0;
    }

    /** Cancels the job that holds this claim. */
    public void cancel() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
