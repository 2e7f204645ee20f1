/*
 * A snapshot state record holding a list's content together with its version and modification
 * counters.
 */
package unnamed;

public final class SnapshotStateRecord extends StateRecord {
    public int modCount;
    public ListContent data;
    public int version;

    public SnapshotStateRecord(long j, ListContent listContent) {
        super(j);
        this.data = listContent;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        // All three fields are copied while holding ka.lock, so a reader synchronizing on the same
        // lock never sees the data of one record paired with the counters of another.
        synchronized (ka.lock) {
            this.data = ((SnapshotStateRecord) stateRecord).data;
            this.version = ((SnapshotStateRecord) stateRecord).version;
            this.modCount = ((SnapshotStateRecord) stateRecord).modCount;
        }
    }

    @Override
    public final StateRecord create(long j) {
        // The new record shares the same data reference; its version and modCount start at 0.
        return new SnapshotStateRecord(j, this.data);
    }
}
