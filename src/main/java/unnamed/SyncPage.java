/*
 * Immutable value for one sync page: its list of changes, the cursor, whether more pages follow
 * and an optional tuning map, compared by value across all four.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncPage {
    public final ArrayList changes;
    public final long cursor;
    public final boolean more;
    public final RecordMap tuning;

    public SyncPage(ArrayList arrayList, long j, boolean z, RecordMap recordMap) {
        this.changes = arrayList;
        this.cursor = j;
        this.more = z;
        this.tuning = recordMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncPage)) {
            return false;
        }
        SyncPage syncPage = (SyncPage) obj;
        if (this.changes.equals(syncPage.changes) && this.cursor == syncPage.cursor && this.more == syncPage.more && Objects2.equal(this.tuning, syncPage.tuning)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes changes, cursor and more with a factor of 31, then adds the hash of the tuning
        // map's data, or 0 when tuning is null.
        int mixLong = ArrayUtils.mixLong(this.changes.hashCode() * 31, 31, this.cursor);
        RecordMap recordMap = this.tuning;
        return ArrayUtils.mixBoolean(mixLong, 31, this.more) + (recordMap == null ? 0 : recordMap.data.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncPage(changes=" + this.changes + ", cursor=" + this.cursor + ", more=" + this.more + ", tuning=" + this.tuning + ")";
    }
}
