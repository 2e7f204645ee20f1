package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchContinuation extends Continuation2
{
    public Object result;
    public int label;
    public final Dispatcher3 owner;
    
    public DispatchContinuation(final Dispatcher3 owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Result is stored and the sign bit of label set before dispatchSuspend is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchSuspend(null, this);
    }
}
