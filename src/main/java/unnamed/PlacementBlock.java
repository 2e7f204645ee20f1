package unnamed;

/**
 * Placement blocks picked by kind, as measure policies hand them to createLayout. Kind 3 (the
 * topic preview's LabelMeasurePolicy) places its one child at the left edge, offset upwards by
 * the (zero or negative) offset that centres the highlighted words.
 */
public final class PlacementBlock implements ValueConsumer {
    public final Brush placeable;
    public final int offset;
    public final byte kind;

    public PlacementBlock(Brush placeable, int offset, byte kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object accept(Object scope) {
        ((PlacementTarget) scope).placeRelative(this.placeable, 0, this.offset);
        return Unit.INSTANCE;
    }
}
