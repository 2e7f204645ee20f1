package unnamed;

/**
 * Small shared lambdas, chosen by kind. Kind 12 is the placement block of a layout with nothing
 * to place.
 */
public final class le implements ValueConsumer {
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
}
