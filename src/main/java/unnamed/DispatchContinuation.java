/*
 * A continuation that re-enters Dispatcher3.dispatchSuspend with itself when resumed, keeping the
 * resumed value and a label between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchContinuation extends Continuation2 {
    public final Dispatcher3 $this_dispatch;
    public int label;
    public Object result;

    public DispatchContinuation(Dispatcher3 dispatcher3, Continuation continuation) {
        super(continuation);
        this.$this_dispatch = dispatcher3;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its other bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.$this_dispatch.dispatchSuspend(null, this);
    }
}
