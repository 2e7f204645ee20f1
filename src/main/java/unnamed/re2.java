package unnamed;

/**
 * The placement scope under the short name the placement blocks cast it to (SeriesRenderer,
 * CallbackAction): a {@link PlacementTarget} (through ix1), the lowest of its names, so that the
 * scope a layout node hands its measure result passes under each of them.
 */
public class re2 extends ix1 {
    public re2(int parentWidth, LayoutDirection parentLayoutDirection) {
        super(parentWidth, parentLayoutDirection);
    }

    /** Places the placeable at (x, y) with the given z-index. */
    public final void m(se2 placeable, int x, int y, float zIndex) {
        placeAt(placeable, BitUtil.packSize(x, y), zIndex);
    }

    /** Places the placeable at (x, y) (z-index 0). */
    public static void place(re2 scope, se2 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }
}
