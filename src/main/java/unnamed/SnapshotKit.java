package unnamed;

/**
 * The snapshot kit the state objects call: the current snapshot, the record to read (which tells
 * composition that the state was read) and the record to write (after which the write is
 * announced, invalidating the scopes that read the state).
 */
public final class SnapshotKit {
    /** The lock under which records are written. */
    public static final Object c = new Object();
    /** The one snapshot of this runtime. */
    static final Snapshot2 GLOBAL = new Snapshot2(2L);

    private SnapshotKit() {
    }

    /** The current snapshot. */
    public static Snapshot2 h() {
        return GLOBAL;
    }

    /** The record to read the state's value from; the read is recorded for the composing scope. */
    public static SnapshotRecord s(SnapshotRecord record, Object state) {
        Recomposer.readObserved(state);
        return record;
    }

    /** The record holding the state's current value, without recording a read. */
    public static SnapshotRecord f(SnapshotRecord record) {
        return record;
    }

    /**
     * The record to write a new value into. With one global snapshot the current record itself is
     * written, under {@link #c}.
     */
    public static SnapshotRecord n(SnapshotRecord record, Object state, Snapshot2 snapshot, SnapshotRecord current) {
        return current;
    }

    /** Announces that the state was written, after the lock is released. */
    public static void l(Snapshot2 snapshot, Object state) {
        Recomposer.stateWritten(state);
    }
}
