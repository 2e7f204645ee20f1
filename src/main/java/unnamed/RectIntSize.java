package unnamed;

/**
 * Small placement blocks of layout modifiers, chosen by kind. Kind 2 places the one placeable at
 * the top left.
 */
public final class RectIntSize implements ValueConsumer {
    public final Object target;
    public final byte kind;

    public RectIntSize(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object accept(Object scope) {
        switch (this.kind) {
            case 2:
                ((PlacementTarget) scope).place((Brush) this.target, 0, 0);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("RectIntSize kind " + this.kind);
        }
    }
}
