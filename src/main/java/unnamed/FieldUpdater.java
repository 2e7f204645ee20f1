package unnamed;

/**
 * A text field's edit written into its state (BookSourceEditor's kinds 6 to 9: title, author,
 * publisher, ISBN), which the first commit builds as a one-state StateUpdater (pending StateUpdater
 * is a two-state class of other kinds).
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
