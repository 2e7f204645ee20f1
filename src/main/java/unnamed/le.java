package unnamed;

/**
 * Small shared lambdas, chosen by kind. Kind 12 is the placement block of a layout with nothing
 * to place; as a node step (f, kind 0: the step after the key hash) it has nothing to do.
 */
public final class le implements ValueConsumer, NodeSetter {
    public final byte kind;

    public le(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object argument) {
        switch (this.kind) {
            case 12:
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("le kind " + this.kind);
        }
    }

    @Override
    public Object f(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
