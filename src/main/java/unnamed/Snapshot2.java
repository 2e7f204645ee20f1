package unnamed;

/**
 * A snapshot of the state objects. This runtime keeps one global snapshot that every read and
 * write goes through ({@link SnapshotKit#h()}); states made in it get records with its id.
 */
public class Snapshot2 {
    /**
     * The snapshot made current on this thread ({@code Snapshot.makeCurrent}), or null while the
     * global one is; reads and writes are told to it.
     */
    static final ThreadLocal<Snapshot2> THREAD = new ThreadLocal<>();

    private final long id;

    public Snapshot2(long id) {
        this.id = id;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Tells this snapshot that {@code state} was read in it. Answers whether the read is also
     * recorded for the composing scope (false inside a snapshot that hides reads).
     */
    boolean readObserved(Object state) {
        return true;
    }

    /** Tells this snapshot that {@code state} was written in it. */
    void writeObserved(Object state) {
    }
}
