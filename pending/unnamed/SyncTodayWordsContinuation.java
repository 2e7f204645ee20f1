/*
 * Holds the resumption state of a suspending SqlRecordStore.syncTodayWords call. invokeSuspend
 * saves the result and sets the sign bit of label. It then calls syncTodayWords again with null
 * for its four other arguments and this object as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SyncTodayWordsContinuation extends ContinuationImpl {
    /**
     * These fields are not set in this class; they keep whatever syncTodayWords stores in them.
     */
    public WordBatch batch;
    public WordSnapshot snapshot;
    public String firstKey;
    public Set firstSet;
    public String secondKey;
    public Set secondSet;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SqlRecordStore store;

    public SyncTodayWordsContinuation(SqlRecordStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.syncTodayWords(null, null, null, null, this);
    }
}
