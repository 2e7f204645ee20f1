/*
 * Pairs an array of DeferredValue with a count of entries not yet completed. The count starts at
 * the array length and is changed atomically through the static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionTracker {
    // Looks the counter field up by name.
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionTracker.class,
            "notCompletedCount$volatile");
    public final DeferredValue[] deferreds;
    private volatile int notCompletedCount$volatile;

    public CompletionTracker(DeferredValue[] deferreds) {
        this.deferreds = deferreds;
        notCompletedCount$volatile = deferreds.length;
    }
}
