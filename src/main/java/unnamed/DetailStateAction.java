package unnamed;

/**
 * The word detail's actions over one state, by kind (the first commit calls them StateAction(state,
 * kind); that name holds the text selection actions): 6 opens the note card's menu (a long press),
 * 7 and 11 close the note card's and the more menu; 5 asks to look the definitions up again (a
 * dictionary entry's Refresh: the confirmation opens), 8 closes a dictionary entry's menu.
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
            case 5:
            case 6:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 7:
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
