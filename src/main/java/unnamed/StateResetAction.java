package unnamed;

/**
 * Dismiss actions that reset the state that shows something, by kind: 15 closes a topic row's menu
 * (false); 9 and 10 clear the rename and delete targets that show their dialogs (null).
 */
public final class StateResetAction implements Action {
    public final MutableValue state;
    public final byte kind;

    public StateResetAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.state.setValue(this.kind == 15 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
