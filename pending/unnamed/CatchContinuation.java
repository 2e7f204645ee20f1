/*
 * Keeps the suspended state of ListUtilsKt.catchFlow: on resume it stores the result, sets label's
 * sign bit and calls catchFlow again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CatchContinuation extends Continuation2 {
    public Throwable error;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ListUtilsKt.catchFlow(null, null, null, this);
    }

    public CatchContinuation(Continuation completion) {
        super(completion);
    }
}
