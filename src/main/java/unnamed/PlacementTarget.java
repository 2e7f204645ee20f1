package unnamed;

/**
 * The scope in which a measure result places its children: a placeable put at (x, y) lands there
 * in its parent, offset so that content smaller or larger than the placeable stays centred.
 * placeRelative mirrors x in a right-to-left parent.
 */
public class PlacementTarget {
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;

    public PlacementTarget(int parentWidth, LayoutDirection parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public final void placeAt(Brush placeable, long position, float zIndex) {
        long offset = placeable.apparentToRealOffset;
        long real = BitUtil.packSize((int) (position >> 32) + (int) (offset >> 32), (int) position + (int) offset);
        placeable.drawFrame(real, zIndex, null);
    }

    public final void place(Brush placeable, int x, int y) {
        placeAt(placeable, BitUtil.packSize(x, y), 0f);
    }

    public final void placeRelative(Brush placeable, int x, int y) {
        if (this.parentLayoutDirection == LayoutDirection.Rtl) {
            x = this.parentWidth - placeable.width - x;
        }
        place(placeable, x, y);
    }
}
