package unnamed;

/**
 * A snapshot that can be made current on a thread: while it is, the states read and written there
 * are told to its observers. Reads and writes themselves still go to the one global snapshot of
 * this runtime ({@link SnapshotKit}); a snapshot here only watches them.
 */
public abstract class Snapshot extends Snapshot2 {
    /** Told each state read while this snapshot is current (an Invokable of the state), or null. */
    public Invokable readObserver;
    /** The snapshot this one was taken in, or null. */
    final Snapshot parent;
    /** Whether the parent's observers are told too, and reads reach composition. */
    final boolean mergeParentObservers;
    private boolean disposed;

    Snapshot(Snapshot parent, Invokable readObserver, boolean mergeParentObservers) {
        super(SnapshotKit.GLOBAL.getId());
        this.parent = parent;
        this.readObserver = readObserver;
        this.mergeParentObservers = mergeParentObservers;
    }

    /** Makes this snapshot current on the calling thread; answers the one that was current. */
    public final Snapshot makeCurrent() {
        Snapshot2 previous = THREAD.get();
        THREAD.set(this);
        return previous instanceof Snapshot ? (Snapshot) previous : null;
    }

    /** Makes {@code previous} (null: none) current again on the calling thread. */
    public static void restoreCurrent(Snapshot previous) {
        THREAD.set(previous);
    }

    /** A read-only snapshot in this one whose reads also go to {@code readObserver}. */
    public Snapshot takeNested(Invokable readObserver) {
        return new TransparentSnapshot(this, readObserver, true, false);
    }

    /** Ends the snapshot: it tells its observers nothing more. */
    public void dispose() {
        this.disposed = true;
    }

    @Override
    boolean readObserved(Object state) {
        if (this.disposed) {
            return true;
        }
        Invokable observer = this.readObserver;
        if (observer != null) {
            observer.invoke(state);
        }
        if (!this.mergeParentObservers) {
            return false;
        }
        return this.parent == null || this.parent.readObserved(state);
    }
}
