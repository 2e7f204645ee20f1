/*
 * Continuation object for Cache.fetch. It keeps the counter and label of a suspended call, and on
 * resumption it stores the result and calls fetch again, passing itself in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CacheContinuation extends Continuation2 {
    public Counter counter;
    public Object result;
    public int label;
    public final Cache owner;

    public CacheContinuation(Cache cache, Continuation2 completion) {
        super(completion);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, false, this);
    }
}
