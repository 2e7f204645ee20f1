package unnamed;

/**
 * A read-only snapshot that only passes the reads made on the thread that took it to its read
 * observer (and, when merging, to its parent's).
 */
public final class TransparentSnapshot extends Snapshot {
    /** The thread that took the snapshot. */
    public final long threadId = Thread.currentThread().getId();
    private final boolean ownsParent;

    public TransparentSnapshot(Snapshot parent, Invokable readObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent, readObserver, mergeParentObservers);
        this.ownsParent = ownsParent;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (this.ownsParent && this.parent != null) {
            this.parent.dispose();
        }
    }
}
