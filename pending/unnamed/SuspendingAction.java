/*
 * Suspended frame for Dimension.resolve. Resuming stores the result, sets the sign bit of label
 * and calls resolve again with this frame.
 */
package unnamed;

public final class SuspendingAction extends ContinuationFrame
{
    public Object result;
    public int label;
    public final Dimension owner;
    
    public SuspendingAction(final Dimension owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
