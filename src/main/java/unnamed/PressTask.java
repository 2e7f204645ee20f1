/*
 * invoke builds a fresh task for the given completion and runs its body at once, without
 * suspending. The body only ever clears pressing: it sets FALSE when showPreview is false and
 * pressing holds TRUE, and changes nothing when showPreview is true or pressing is already false
 * or null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Started again whenever the press preview shows or hides: once it cannot show, the press ends. */
public final class PressTask extends SuspendBlock implements TwoArgFunction {
    public final boolean showPreview;
    public final MutableValue pressing;

    public PressTask(boolean showPreview, MutableValue pressing, Continuation completion) {
        super(2, completion);
        this.showPreview = showPreview;
        this.pressing = pressing;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PressTask(this.showPreview, this.pressing, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PressTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Checking the value first means an unchanged value is not written again.
        if (!this.showPreview && Boolean.TRUE.equals(this.pressing.getValue())) {
            this.pressing.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
