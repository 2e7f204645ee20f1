package unnamed;

/**
 * Pointer handlers of a text field, picked by kind. Kind 9 starts stylus handwriting in the
 * focused field; the host dispatches no stylus events (a plain stand-in: it answers at once).
 */
public final class InputHandlerLambda implements ValueConsumer {
    public final FlagHolder trigger;
    public final InputController controller;
    public final EditorValue value;
    public final FieldState state;
    public final TextInputMode mode;
    public final byte kind;

    public InputHandlerLambda(FlagHolder trigger, InputController controller, EditorValue value, FieldState state, TextInputMode mode, byte kind) {
        this.trigger = trigger;
        this.controller = controller;
        this.value = value;
        this.state = state;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object accept(Object pointerScope) {
        return Unit.INSTANCE;
    }
}
