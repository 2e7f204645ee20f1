package unnamed;

/**
 * The click of a chip inside a popup (ComposeLambdaBlock: kind 1 the add-mark remove chip, kinds 8
 * and 9 the rename and delete items of the topic menu): the popup's shown flag is cleared first,
 * then the chip's action runs.
 */
public final class StateActionLambda implements Action {
    public final Action action;
    public final MutableValue shown;
    public final byte kind;

    public StateActionLambda(Action action, MutableValue shown, byte kind) {
        this.action = action;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.shown.setValue(false);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
