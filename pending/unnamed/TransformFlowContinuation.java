package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of TransformFlow.transform (given in the first commit as
 * TransformContinuation.2 and .3, beside the TransformContinuation of SyncManager.pullAll): it
 * keeps the resume value and the label, whose sign bit marks a resumption, and a spilled local.
 */
public final class TransformFlowContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Object spilled;
    public final TransformFlow owner;

    public TransformFlowContinuation(TransformFlow transformFlow, Continuation continuation) {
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
