/*
 * Continuation that, on resume, stores the incoming value in result, sets the sign bit of
 * suspendFlags and re-enters owner.doResume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public final CoroutineBody owner;
    public int suspendFlags;
    public CoroutineFrame frame;
    public CoroutineContext context;

    public SuspendingContinuation2(CoroutineBody owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object input) {
        result = input;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.doResume(null, this);
    }
}
