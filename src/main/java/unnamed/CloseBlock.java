package unnamed;

/**
 * Closes a dialog of the settings screen by clearing the state it shows: the backup (kind 10),
 * the export (13) or the error (15).
 */
public final class CloseBlock implements Action {
    public final MutableState state;
    public final byte kind;

    public CloseBlock(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
