package unnamed;

/** Reads a state when called (kind 24: the word card's text layout state); the reader runs on demand. */
public final class StateReader implements Action {
    private final MutableState state;
    private final byte kind;

    public StateReader(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 24:
                return this.state.getValue();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
