/*
 * Suspension frame for SuspendOwner.resume. It keeps two arguments and the result; on resumption
 * it stores the result, sets the top bit of resultState, and calls owner.resume again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public Object firstArg;
    public Object secondArg;
    public Object result;
    public final SuspendOwner owner;
    public int resultState;

    public SuspendContinuation3(SuspendOwner owner2, Continuation2 completion) {
        super(completion);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
