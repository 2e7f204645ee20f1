package unnamed;

/** A text field's typed text (kind 12, the sync server field): kept in its state, the invalid flag cleared. */
public final class ComposeSetterEntry implements ValueConsumer {
    public final cz1 textState;
    public final cz1 invalidState;
    public final byte kind;

    public ComposeSetterEntry(cz1 textState, cz1 invalidState, byte kind) {
        this.textState = textState;
        this.invalidState = invalidState;
        this.kind = kind;
    }

    @Override
    public Object accept(Object text) {
        this.textState.setValue(text);
        this.invalidState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
