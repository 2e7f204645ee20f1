/*
 * Suspension frame for Delegate.collect. On resume, t stores the delivered value, sets the sign
 * bit of label and reenters collect with this frame. L$0 and L$1 keep local values across
 * suspension.
 */
package unnamed;

public final class CollectContinuation extends pb0 {

    public String L$0;
    public Frame L$1;
    public Object result;
    public int label;
    public final Delegate delegate;

    public CollectContinuation(Delegate delegate, pb0 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
