/*
 * Holds the state of a suspended Dispatcher3.dispatch call. invokeSuspend saves the resumed value,
 * sets the sign bit of flags while keeping its other bits, and calls dispatch again with null and
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReceiverContinuation extends Continuation2 {
    public Object value;
    public int flags;
    public final Dispatcher3 owner;

    public ReceiverContinuation(Dispatcher3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        int i = this.flags;
        this.flags = i | Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
