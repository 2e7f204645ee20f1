package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final TransformFlow owner;

    public TransformContinuation(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.owner = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so transform continues from
        // saved state instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
