package unnamed;

import java.util.Map;

/**
 * A record's fields by name, compared by value: the tuning map of a pulled {@link SyncPage} and
 * the record contents that RecordSyncCoroutine compares.
 */
public final class RecordMap {
    public final Map data;

    public RecordMap(Map data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordMap && data.equals(((RecordMap) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return "RecordMap(data=" + data + ")";
    }
}
