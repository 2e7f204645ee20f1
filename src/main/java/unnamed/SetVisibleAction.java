package unnamed;

/**
 * Callbacks that show a dialog by setting its visible state, by kind: 22 the source editor's back
 * while it has unsaved changes (the discard dialog), 23 its remove button (the remove dialog), 1 the
 * quick-action manage sheet's add button (the add sheet).
 */
public final class SetVisibleAction implements NullaryFunction {
    public final cz1 state;
    public final byte kind;

    public SetVisibleAction(cz1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 22:
            case 23:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SetVisibleAction kind " + this.kind);
        }
    }
}
