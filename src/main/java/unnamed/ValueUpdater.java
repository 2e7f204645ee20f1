package unnamed;

/** The add-word card's text field layout callback: it keeps each new text layout in the state. */
public final class ValueUpdater implements Invokable {
    public final MutableFlag state;
    public final byte kind;

    public ValueUpdater(MutableFlag state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layout) {
        this.state.setValue(layout);
        return UnitValue.INSTANCE;
    }
}
