package unnamed;

/**
 * Semantics blocks of four captured values by kind; kind 10 describes a seam chip: its content
 * description is the label of its type (first the type, then the labels of Inline, Newline and
 * BlankLine).
 */
public final class QuadLambda implements Invokable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    public final byte kind;

    public QuadLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.kind != 10) {
            throw new IllegalStateException("QuadLambda has no kind " + this.kind);
        }
        int ordinal = ((SeamKind) this.first).ordinal();
        Object label = ordinal == 0 ? this.second : ordinal == 1 ? this.third : this.fourth;
        ((SemanticsConfig) receiver).properties.set(Semantics.CONTENT_DESCRIPTION, label);
        return Unit.INSTANCE;
    }
}
