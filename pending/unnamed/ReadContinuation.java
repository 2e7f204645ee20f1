/*
 * Resumes SyncManager.storeOrReport. invokeSuspend stores the result, sets the top bit of label,
 * and calls storeOrReport again with five null arguments and this object as the continuation.
 */
package unnamed;

public final class ReadContinuation extends Continuation2
{
    public RemoteProvider provider;
    public String name;
    public LayoutCoordinates2 coordinates;
    public Object result;
    public int label;
    public final SyncManager owner;
    
    public ReadContinuation(final SyncManager owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeOrReport(null, null, null, null, null, this);
    }
}
