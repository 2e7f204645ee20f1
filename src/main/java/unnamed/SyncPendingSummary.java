/*
 * Keeps a pending count and its latest change time as an immutable value whose equality, hash and
 * text all use both fields together.
 */
package unnamed;

import java.util.Objects;

/** How many sync_state rows wait to be pushed, and the latest change time among them. */
public final class SyncPendingSummary {
    public final int count;
    public final long latest;

    public SyncPendingSummary(int count, long latest) {
        this.count = count;
        this.latest = latest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null, so equals never throws.
        if (!(other instanceof SyncPendingSummary)) {
            return false;
        }
        SyncPendingSummary that = (SyncPendingSummary) other;
        return this.count == that.count
                && this.latest == that.latest;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal summaries always hash alike.
        return Objects.hash(count, latest);
    }

    @Override
    public String toString() {
        return "SyncPendingSummary(count=" + count + ", latest=" + latest + ")";
    }
}
