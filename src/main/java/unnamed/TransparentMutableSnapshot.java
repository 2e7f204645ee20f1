package unnamed;

/**
 * A mutable snapshot that only passes the reads and writes made on the thread that took it to its
 * observers (and, when merging, to its parent's). The thread is kept so that helpers reuse the
 * snapshot only on that thread.
 */
public final class TransparentMutableSnapshot extends MutableSnapshot {
    /** The thread that took the snapshot. */
    public final long threadId = Thread.currentThread().getId();
    private final boolean ownsParent;

    public TransparentMutableSnapshot(MutableSnapshot parent, Invokable readObserver, Invokable writeObserver,
            boolean mergeParentObservers, boolean ownsParent) {
        super(parent, readObserver, writeObserver, mergeParentObservers);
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
