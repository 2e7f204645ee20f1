/*
 * Suspended frame for SettingEntry.update. Resuming stores the result, sets the sign bit of label
 * and calls update again with this frame.
 */
package unnamed;

public final class SuspendingStep extends ContinuationFrame
{
    public Object result;
    public int label;
    public final SettingEntry owner;
    
    public SuspendingStep(final SettingEntry owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
