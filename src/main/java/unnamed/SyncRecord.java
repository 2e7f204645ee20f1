/*
 * Immutable record of collection, id, seq and JsonTreeObject data. It is equal to another only
 * when all four fields are equal, and toString lists the four fields in order.
 */
package unnamed;

public final class SyncRecord {
    public final String collection;
    public final String id;
    public final long seq;
    public final JsonTreeObject data;

    public SyncRecord(final String collection, final String id, final long seq, final JsonTreeObject data) {
        this.collection = collection;
        this.id = id;
        this.seq = seq;
        this.data = data;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SyncRecord) {
                final SyncRecord syncRecord = (SyncRecord) o;
                if (this.collection.equals(syncRecord.collection) && this.id.equals((Object) syncRecord.id) && this.seq == syncRecord.seq && this.data.equals(syncRecord.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the collection hash with id and seq through HashUtil.d and HashUtil.c, passing 31
        // each time. It then adds the hash of data.e rather than of data itself. A null collection
        // or data throws NullPointerException here.
        return this.data.e.hashCode() + HashUtil.c(HashUtil.d(this.collection.hashCode() * 31, 31, this.id), 31, this.seq);
    }

    @Override
    public final String toString() {
        final String collection = this.collection;
        final String id = this.id;
        final long seq = this.seq;
        final JsonTreeObject data = this.data;
        final StringBuilder sb = new StringBuilder("SyncRecord(collection=");
        sb.append(collection);
        sb.append(", id=");
        sb.append(id);
        sb.append(", seq=");
        sb.append(seq);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
