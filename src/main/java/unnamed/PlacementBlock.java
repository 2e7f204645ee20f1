package unnamed;

/**
 * Placement blocks picked by kind, as measure policies hand them to createLayout. Kind 3 (the
 * topic preview's LabelMeasurePolicy) places its one child at the left edge, offset upwards by
 * the (zero or negative) offset that centres the highlighted words. Kind 4 (the photo's per-box
 * layout, BoundsMeasurePolicy) places each Placement's child at its pixel position.
 */
public final class PlacementBlock implements ValueConsumer {
    public final Brush placeable;
    public final int offset;
    public final java.util.List placements;
    public final byte kind;

    public PlacementBlock(Brush placeable, int offset, byte kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.placements = null;
        this.kind = kind;
    }

    public PlacementBlock(java.util.List placements, byte kind) {
        this.placeable = null;
        this.offset = 0;
        this.placements = placements;
        this.kind = kind;
    }

    @Override
    public Object accept(Object scope) {
        if (this.kind == 4) {
            for (Object item : this.placements) {
                Placement placement = (Placement) item;
                ((PlacementTarget) scope).place(placement.placeable, placement.left, placement.top);
            }
            return Unit.INSTANCE;
        }
        ((PlacementTarget) scope).placeRelative(this.placeable, 0, this.offset);
        return Unit.INSTANCE;
    }
}
