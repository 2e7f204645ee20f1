package unnamed;

/** A function of no arguments by kind; kind 5 hands an index to a function of one argument (a block chip's tap). */
public final class BlockToggle implements NullaryFunction {
    private final Object target;
    private final int index;
    public final byte kind;

    public BlockToggle(Object target, int index, byte kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (this.kind != 5) {
            throw new IllegalStateException("BlockToggle has no kind " + this.kind);
        }
        ((UnaryFunction) this.target).i(this.index);
        return Unit.INSTANCE;
    }
}
