package unnamed;

/**
 * Small shared two-argument lambdas, chosen by kind. Kind 10 is the step that prints a modifier
 * chain: it appends each element to the builder, separated by ", " after the opening "[".
 */
public final class IndexedLambda implements Invokable2 {
    public final Object owner;
    public final byte kind;

    public IndexedLambda(byte kind) {
        this(null, kind);
    }

    public IndexedLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 10: {
                StringBuilder builder = (StringBuilder) first;
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(second);
            }
            default:
                throw new UnsupportedOperationException("IndexedLambda kind " + this.kind);
        }
    }
}
