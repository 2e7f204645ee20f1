package unnamed;

/**
 * Closes something the Home feed screen shows, picked by kind: 8 hides the section picker
 * (false), 3 the snackbar, 4 and 9 the dialog of the selected item (null).
 */
public final class DismissBlock implements Action {
    public final MutableState state;
    public final byte kind;

    public DismissBlock(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind == 8 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
