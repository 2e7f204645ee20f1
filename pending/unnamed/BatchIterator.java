/*
 * Holds the suspended state of SqlRecordStore.loadRecordsWithWords between steps. On resume,
 * invokeSuspend stores the resumed value, sets the sign bit of label to mark a resume, and calls
 * loadRecordsWithWords again with null arguments and this frame, whose fields carry the state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Continuation frame for loadRecordsWithWords. Its fields keep the list, iterator and current
 * entry across suspensions.
 */
public final class BatchIterator extends ContinuationFrame
{
    public SyncTable state;
    public Config target;
    public List items;
    public Iterator iterator;
    public RecordEntry entry;
    public Object result;
    public int label;
    public final SqlRecordStore owner;
    
    public BatchIterator(final SqlRecordStore owner, final ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRecordsWithWords(null, null, this);
    }
}
