/*
 * Continuation for StateMachine.await: t saves the resumed value, sets the top bit of flags and
 * calls await again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends pb0 {
    public long savedValue;
    public Object result;
    public int flags;
    public final StateMachine owner;

    public SuspendContinuation(StateMachine owner, pb0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
