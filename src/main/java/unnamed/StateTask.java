package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Effects of the add-word pages. The text page's (no kind): an empty text with no photo asks for
 * the text field's focus, so that typing can start at once. Kind 3 (started again for a new pick
 * layout): a press in the mark tray ends.
 */
public final class StateTask extends SuspendBlock implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public StateTask(String text, boolean hasImage, FocusRequest focus, Continuation completion) {
        this(text, Boolean.valueOf(hasImage), focus, completion, (byte) 0);
    }

    public StateTask(PickLayoutState layout, MutableValue pressing, Continuation completion, byte kind) {
        this(layout, pressing, null, completion, kind);
    }

    private StateTask(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateTask(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 3) {
            ((MutableValue) this.second).setValue(Boolean.FALSE);
        } else if (StringChecks.isBlank((String) this.first) && !((Boolean) this.second).booleanValue()) {
            ((FocusRequest) this.third).requestFocus();
        }
        return Unit.INSTANCE;
    }
}
