package unnamed;

/**
 * A {@link SnapshotRecord} that can copy another record of its kind and make a fresh one. Its
 * makers override one of {@link #assign} and {@link #copyFrom} (both names are called), and
 * {@link #create} where they are ever copied.
 */
public abstract class StateRecord extends SnapshotRecord {
    public StateRecord(long snapshotId) {
        super(snapshotId);
    }

    public void assign(StateRecord value) {
        copyFrom(value);
    }

    public void copyFrom(StateRecord value) {
        assign(value);
    }

    public StateRecord create(long snapshotId) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no new records");
    }
}
