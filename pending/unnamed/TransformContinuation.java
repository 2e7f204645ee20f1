/*
 * Holds the state of a suspended SyncManager.pullAll call across resumptions. invokeSuspend stores
 * the resumed value, sets the sign bit of flags and calls pullAll again with null arguments and
 * this object.
 */
package unnamed;

import java.util.List;

public final class TransformContinuation extends Continuation2 {
    public WordApiClient result;
    public LayoutCoordinates2 pending;
    public ValueConsumer boundsState;
    public List items;
    public Snapshot snapshot;
    public long offset;
    public Object value;
    public int flags;
    public final SyncManager host;

    public TransformContinuation(SyncManager syncManager, Continuation2 continuation2) {
        super(continuation2);
        this.host = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host.pullAll(null, null, null, this);
    }
}
