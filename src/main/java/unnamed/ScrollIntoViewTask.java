/*
 * A one-shot coroutine block that asks the requester to bring its row into view with the given
 * padding. It is started through invoke with a scope and a completion, and it finishes without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Scrolls a focused mark's row into view, with some pixels to spare around it (launched when it gains focus). */
public final class ScrollIntoViewTask extends SuspendBlock implements TwoArgFunction {
    public final ViewRequester requester;
    public final float padding;
    public final MutableValue size;

    public ScrollIntoViewTask(ViewRequester requester, float padding, MutableValue size, Continuation completion) {
        super(2, completion);
        this.requester = requester;
        this.padding = padding;
        this.size = size;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScrollIntoViewTask(this.requester, this.padding, this.size, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each launch gets a fresh copy bound to its own completion; create ignores the scope
        // value.
        return ((ScrollIntoViewTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The height is read when the block runs rather than when it is built, so the latest
        // measured size is used.
        this.requester.bringIntoView(this.padding, ((PixelSize) this.size.getValue()).getHeight());
        return Unit.INSTANCE;
    }
}
