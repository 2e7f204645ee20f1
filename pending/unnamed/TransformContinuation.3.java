package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public Object spilled;
    public final TransformFlow flow;

    public TransformContinuation(TransformFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and stores the result before re-entering transform with this
        // continuation.
        this.label |= 0x80000000;
        return this.flow.transform(null, this);
    }
}
