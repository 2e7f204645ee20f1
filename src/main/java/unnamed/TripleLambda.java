package unnamed;

/**
 * Actions of three captured values by kind; kind 21 is a seam chip's tap: it asks onClick (a
 * function of the seam key and a seam type) to give the seam the next type, Inline to Newline to
 * BlankLine and back to Inline.
 */
public final class TripleLambda implements Action {
    private final Object first;
    private final Object second;
    private final Object third;
    public final byte kind;

    public TripleLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind != 21) {
            throw new IllegalStateException("TripleLambda has no kind " + this.kind);
        }
        SeamType[] types = SeamType.values();
        SeamType next = types[(((SeamKind) this.third).ordinal() + 1) % types.length];
        ((kotlin.jvm.functions.Function2) this.first).invoke(((JoinedSeam) this.second).key, next);
        return Unit.INSTANCE;
    }
}
