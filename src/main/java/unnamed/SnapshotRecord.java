package unnamed;

/**
 * One record of a state object's value. This runtime keeps one global snapshot, so a state's
 * value lives in its first record; {@link #next} still chains further records as their makers link
 * them.
 */
public class SnapshotRecord {
    /** The id of the snapshot the record was made in. */
    public long snapshotId;
    public SnapshotRecord next;

    public SnapshotRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
