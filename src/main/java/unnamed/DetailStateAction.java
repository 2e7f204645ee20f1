package unnamed;

/**
 * The word detail's actions over one state, by kind (the first commit calls them StateAction(state,
 * kind); that name holds the text selection actions): 11 closes the more menu.
 */
public final class DetailStateAction implements Action {
    public final MutableValue state;
    public final byte kind;

    public DetailStateAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
