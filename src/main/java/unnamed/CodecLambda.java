package unnamed;

/**
 * Two-argument functions picked by kind. Kind 2 is the default merge of an AccessibilityKey's
 * values when a node's semantics are merged into its parent's: the parent's value wins, and the
 * child's is used only where the parent has none.
 */
public final class CodecLambda implements Invokable2 {
    public final byte kind;

    public CodecLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        switch (kind) {
            case 2:
                return parentValue != null ? parentValue : childValue;
            default:
                throw new IllegalStateException("CodecLambda kind " + kind + " has no body");
        }
    }
}
