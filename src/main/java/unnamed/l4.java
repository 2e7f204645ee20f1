package unnamed;

/** A function of one argument by kind; kind 19 keeps its argument (the text's layout result) in a state. */
public final class l4 implements UnaryFunction {
    private final Object target;
    public final byte kind;

    public l4(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        if (this.kind != 19) {
            throw new IllegalStateException("l4 has no kind " + this.kind);
        }
        ((cz1) this.target).setValue(value);
        return Unit.INSTANCE;
    }
}
