package unnamed;

/**
 * The source editor's dialog switches: kind 25 shows the discard dialog; kinds 19, 20 and 21 hide
 * a dialog (the delete dialog's cancel, the discard dialog, the delete dialog dismissed).
 */
public final class StateToggle implements Action {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.state.setValue(Boolean.valueOf(this.kind == 25));
        return Unit.INSTANCE;
    }
}
