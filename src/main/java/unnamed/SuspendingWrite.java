/*
 * Suspended frame for SettingsKeys.setTopicFeedIndexBuiltVersion. Resuming stores the result, sets
 * the sign bit of label and calls that method again with 0 and this frame.
 */
package unnamed;

public final class SuspendingWrite extends ContinuationFrame
{
    public Object result;
    public int label;
    public final SettingsKeys owner;
    
    public SuspendingWrite(final SettingsKeys owner, final ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setTopicFeedIndexBuiltVersion(0, this);
    }
}
