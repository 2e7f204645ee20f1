/*
 * Suspended frame for LocaleGuard.validateLocale. Resuming stores the result, sets the sign bit of
 * label and calls validateLocale again with this frame.
 */
package unnamed;

public final class ResumableState extends ContinuationFrame
{
    public Object result;
    public int label;
    public final LocaleGuard owner;
    
    public ResumableState(final LocaleGuard owner, final ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateLocale(null, this);
    }
}
