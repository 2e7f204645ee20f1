package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A mutex whose holders have priorities (Compose's MutatorMutex): a coroutine that claims it with
 * a priority equal to or higher than the current holder's cancels that holder and then waits for
 * the lock until the holder has let go; one with a lower priority is refused with a
 * CancellationException. The callers reach the claim slot as {@code currentMutation} or
 * {@code current} and the lock as {@code mutex} or {@code lock}: one slot and one lock under two
 * names each.
 */
public final class PriorityMutex {
    public final AtomicReference<PriorityClaim> currentMutation = new AtomicReference<>();
    public final AtomicReference<PriorityClaim> current = currentMutation;
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final kotlinx.coroutines.sync.Mutex lock = mutex;
    /** The claim that {@link #lock(DispatcherType, Object)} made, which {@link #unlock} clears. */
    private volatile PriorityClaim lockClaim;

    /**
     * Puts the claim in the slot in place of the current one, whose job is cancelled after the new
     * claim is in place (so that it cannot clear the slot for the newcomer); throws when the current
     * claim has a higher priority.
     */
    public void tryClaim(PriorityClaim claim) {
        while (true) {
            PriorityClaim previous = currentMutation.get();
            if (previous != null && !claim.canInterrupt(previous)) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (currentMutation.compareAndSet(previous, claim)) {
                if (previous != null) {
                    previous.cancel();
                }
                return;
            }
        }
    }

    /** Another name for {@link #tryClaim}. */
    public void acquire(PriorityClaim claim) {
        tryClaim(claim);
    }

    /** Another name for {@link #tryClaim}. */
    public void startMutation(PriorityClaim claim) {
        tryClaim(claim);
    }

    /**
     * Claims the mutex with the priority for the calling coroutine's job, then takes the lock,
     * waiting (suspended) while a holder that was cancelled is still letting go. Answers the
     * suspension marker or the unit value. The continuation is typed Object so that the Kotlin state
     * machines can hand in their own (Kotlin would take a Continuation parameter for a suspend call).
     */
    public Object lock(DispatcherType priority, Object continuation) {
        kotlin.coroutines.Continuation caller = (kotlin.coroutines.Continuation) continuation;
        kotlinx.coroutines.Job job = caller.getContext().get(kotlinx.coroutines.Job.Key);
        PriorityClaim claim = new PriorityClaim(priority, job);
        tryClaim(claim);
        lockClaim = claim;
        return mutex.lock(claim, caller);
    }

    public boolean isLocked() {
        return mutex.isLocked();
    }

    /** Lets go of the lock taken by {@link #lock(DispatcherType, Object)}, clearing its claim if it is still in place. */
    public void unlock() {
        PriorityClaim claim = lockClaim;
        if (claim != null && mutex.holdsLock(claim)) {
            lockClaim = null;
            currentMutation.compareAndSet(claim, null);
        }
        mutex.unlock(null);
    }
}
