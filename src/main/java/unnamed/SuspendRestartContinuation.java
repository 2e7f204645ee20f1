/*
 * Continuation state for a suspending call to Dispatcher3.execute: on resume it stores the result
 * and calls execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendRestartContinuation extends Continuation2 {
    public Object result;
    public final Dispatcher3 owner;
    public int label;

    public SuspendRestartContinuation(Dispatcher3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set when execute is re-entered through this object, while the
        // lower bits keep the label as it was.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
