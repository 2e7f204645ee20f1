/*
 * Holds the state of SqlRecordStore.loadWordCollections across suspensions, keeping its map,
 * iterator, scope, table and config. invokeSuspend records the resumed value, sets the sign bit of
 * label and calls loadWordCollections again with null arguments and this state.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SuspendingMapState extends Continuation2 {
    public Object value;
    public int label;
    public String name;
    public Map values;
    public Iterator iterator;
    public dh2 scope;
    public SyncTable table;
    public Config config;
    public final SqlRecordStore owner;

    public SuspendingMapState(SqlRecordStore owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWordCollections(null, null, null, this);
    }
}
