/*
 * A suspend lambda that reports whether an integer is positive. invoke unboxes the number, and
 * create builds a fresh instance that holds it in remaining. invokeSuspend rethrows any failed
 * result and then returns remaining > 0, so invoke(3, c) yields true and invoke(0, c) yields
 * false. Each call works on its own fresh copy.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PositiveCheckContinuation extends SuspendBlock implements Function2 {
    public int remaining;

    public PositiveCheckContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PositiveCheckContinuation positiveCheckContinuation = new PositiveCheckContinuation(2, continuation);
        positiveCheckContinuation.remaining = ((Number) obj).intValue();
        return positiveCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((PositiveCheckContinuation) create((Continuation) obj2, intValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.remaining > 0;
    }
}
