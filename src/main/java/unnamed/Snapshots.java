package unnamed;

/** Snapshot helpers: the thread's current snapshot, transparent snapshots and merged observers. */
public final class Snapshots {
    /** The snapshot current on each thread (null: the global one); holds Snapshot values. */
    public static final ThreadLocal<Snapshot2> THREAD_SNAPSHOT = Snapshot2.THREAD;

    private Snapshots() {
    }

    /**
     * A snapshot in {@code previous} that tells only {@code readObserver} of its reads (not the
     * previous snapshot's observers): mutable when previous is mutable or null, else read-only.
     */
    public static Snapshot createTransparent(Snapshot previous, Invokable readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshot) {
            return new TransparentMutableSnapshot((MutableSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new TransparentSnapshot(previous, readObserver, false, ownsPrevious);
    }

    /** One observer that tells both (the parent's only when {@code merge}); null when neither is. */
    public static Invokable mergeReadObservers(Invokable observer, Invokable parentObserver, boolean merge) {
        Invokable parent = merge ? parentObserver : null;
        if (observer != null && parent != null && observer != parent) {
            return new Invokable() {
                @Override
                public Object invoke(Object state) {
                    observer.invoke(state);
                    return parent.invoke(state);
                }
            };
        }
        return observer != null ? observer : parent;
    }
}
