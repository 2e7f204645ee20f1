/*
 * Stores the value passed to t, sets the sign bit of flags, and calls owner.dispatch again with a
 * null first argument and itself as the continuation.
 */
package unnamed;

public final class ZiContinuation3 extends Continuation2 {
    public int flags;
    public Object result;
    public final Dispatcher3 owner;

    public ZiContinuation3(Dispatcher3 dispatcher3, o80 completion) {
        super(completion);
        this.owner = dispatcher3;
    }

    @Override // unnamed.Continuation2
    public final Object t(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
