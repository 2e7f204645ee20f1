package unnamed;

/** The do-nothing default of the Home feed's open action (kind 16): an opened item goes nowhere. */
public final class SelectBlock implements ValueConsumer {
    public final byte kind;

    public SelectBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object item) {
        return Unit.INSTANCE;
    }
}
