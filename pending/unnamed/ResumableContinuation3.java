/*
 * Carries suspend state for owner.a. invokeSuspend stores the result, sets label's sign bit (1
 * becomes 0x80000001), then calls owner.a(null, null, this) and returns what it returns.
 */
package unnamed;

public final class ResumableContinuation3 extends Continuation2 {
    public Object result;
    public final SuspendOwner owner;
    public int label;
    public SuspendCallable lambdaOwner;
    public float scale;
    public Action previousValue;

    public ResumableContinuation3(final SuspendOwner owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
