/*
 * Holds the suspended state of Fetcher.fetch. On resume, invokeSuspend stores the value, sets
 * label's sign bit as the resume flag, and re-enters fetch with null arguments and this frame.
 */
package unnamed;

public final class SuspendingFetch extends ContinuationFrame
{
    public DispatcherType pending;
    public SuspendBlock request;
    public Object result;
    public int label;
    public final Fetcher owner;
    
    public SuspendingFetch(final Fetcher owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
