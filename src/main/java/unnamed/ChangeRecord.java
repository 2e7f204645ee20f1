/*
 * Holds one immutable row value with field-by-field equality: equals, hashCode and toString each
 * cover all six fields, so two records with equal values act alike as map keys or set members.
 */
package unnamed;

import java.util.Objects;

/** A row of sync_state: the sync state of one record of one collection. */
public class ChangeRecord {
    public final String collection;
    public final String recordId;
    public final long base;
    public final boolean pending;
    public final boolean deleted;
    public final long changedAt;

    public ChangeRecord(String collection, String recordId, long base, boolean pending, boolean deleted, long changedAt) {
        this.collection = collection;
        this.recordId = recordId;
        this.base = base;
        this.pending = pending;
        this.deleted = deleted;
        this.changedAt = changedAt;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance short-circuits; otherwise any ChangeRecord, subclasses included, is
        // compared field by field.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeRecord)) {
            return false;
        }
        ChangeRecord that = (ChangeRecord) other;
        // The two strings may be null, so Objects.equals compares them, while the number and flag
        // fields use ==.
        return Objects.equals(this.collection, that.collection)
                && Objects.equals(this.recordId, that.recordId)
                && this.base == that.base
                && this.pending == that.pending
                && this.deleted == that.deleted
                && this.changedAt == that.changedAt;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and mixes the same six fields that equals reads, so
        // equal records get equal hashes.
        return Objects.hash(collection, recordId, base, pending, deleted, changedAt);
    }

    @Override
    public String toString() {
        return "ChangeRecord(collection=" + collection + ", recordId=" + recordId + ", base=" + base + ", pending=" + pending + ", deleted=" + deleted + ", changedAt=" + changedAt + ")";
    }
}
