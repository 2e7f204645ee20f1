/*
 * A suspend block that, once started, calls updateOffsets on the layout and finishes at once with
 * Unit, never suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** For a new pick layout (kind 8): its offsets are worked out from the anchors it has. */
public final class TrayTask extends SuspendBlock implements TwoArgFunction {
    public final PickLayoutState layout;
    public final byte kind;

    public TrayTask(PickLayoutState layout, Continuation completion, byte kind) {
        super(2, completion);
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh copy bound to its completion; the scope value passed in is not
        // kept.
        return new TrayTask(this.layout, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TrayTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the layout is touched.
        ResultKt.throwOnFailure(result);
        this.layout.updateOffsets();
        return Unit.INSTANCE;
    }
}
