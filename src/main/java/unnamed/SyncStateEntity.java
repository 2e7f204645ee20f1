package unnamed;

/** A sync_state row of the newer stores; the row is {@link ChangeRecord}. */
public final class SyncStateEntity extends ChangeRecord {
    public SyncStateEntity(String collection, String recordId, long base, boolean pending, boolean deleted, long changedAt) {
        super(collection, recordId, base, pending, deleted, changedAt);
    }
}
