package unnamed;

/**
 * A text field's edit written into its one state (BookSourceEditor's kinds 6 to 9: the book's
 * title, author, publisher and ISBN). The first commit builds it as a one-state StateUpdater; the
 * pending StateUpdater is a two-state class of other kinds.
 */
public final class FieldUpdater implements ValueConsumer {
    public final cz1 state;
    public final byte kind;

    public FieldUpdater(cz1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object accept(Object text) {
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
