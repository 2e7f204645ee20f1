/*
 * Holds an index and a value in final fields; code is passed to the SyncRecordSource constructor.
 */
package unnamed;

public final class IndexedValue extends SyncRecordSource {
    public final Object value;
    public final int index;

    public IndexedValue(int index, int code, Object value) {
        super(code);
        this.value = value;
        this.index = index;
    }
}
