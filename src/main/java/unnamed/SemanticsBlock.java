package unnamed;

/** A semantics properties block; kind 0 (a date picker cell's label) sets none. */
public final class SemanticsBlock implements ValueConsumer {
    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object properties) {
        return Unit.INSTANCE;
    }
}
