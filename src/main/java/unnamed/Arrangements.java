/*
 * Six fixed placement rules turn a total size and the children's sizes into start positions, each
 * with a name that toString prints. Each public constant picks a rule by kind. Both arrange and
 * arrangeLtr route to place, which hands the arithmetic to SharedUiHelpers and flips start and end
 * when the direction is right-to-left.
 */
package unnamed;

/**
 * The fixed arrangements of rows and columns: children packed at the start (top), at the end
 * (bottom), centred, or with the free space between, around or evenly among them. A row's
 * arrangement follows the layout direction.
 */
public final class Arrangements implements HorizontalArrangement, VerticalArrangement, RowMeasureSpec, eo, fo, Arrangement {
    /**
     * Several constants share a kind: START and TOP both use 0, and END and BOTTOM both use 1, so
     * they place children alike and differ only in name.
     */
    private static final int KIND_START = 0;
    private static final int KIND_END = 1;
    private static final int KIND_CENTER = 2;
    private static final int KIND_SPACE_BETWEEN = 3;
    private static final int KIND_SPACE_AROUND = 4;
    private static final int KIND_SPACE_EVENLY = 5;

    public static final Arrangements START = new Arrangements(KIND_START, "Arrangement#Start");
    public static final Arrangements start = START;
    public static final Arrangements TOP = new Arrangements(KIND_START, "Arrangement#Top");
    public static final Arrangements END = new Arrangements(KIND_END, "Arrangement#End");
    public static final Arrangements BOTTOM = new Arrangements(KIND_END, "Arrangement#Bottom");
    public static final Arrangements CENTER = new Arrangements(KIND_CENTER, "Arrangement#Center");
    public static final Arrangements SPACE_BETWEEN = new Arrangements(KIND_SPACE_BETWEEN, "Arrangement#SpaceBetween");
    public static final Arrangements SPACE_AROUND = new Arrangements(KIND_SPACE_AROUND, "Arrangement#SpaceAround");
    public static final Arrangements SPACE_EVENLY = new Arrangements(KIND_SPACE_EVENLY, "Arrangement#SpaceEvenly");
    /** The default arrangements of a row and of a column. */
    public static final Arrangements rowArrangement = START;
    public static final Arrangements columnArrangement = TOP;

    private final int kind;
    private final String name;

    private Arrangements(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /**
     * Fixed arrangements add no gap between children; where the free space goes depends only on
     * the kind.
     */
    @Override
    public float getSpacing() {
        return 0f;
    }

    /**
     * Only LayoutDirection.Rtl reverses; any other direction places as left-to-right, and the
     * fixed kinds never read density.
     */
    @Override
    public void arrange(PixelDensity density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions) {
        place(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
    }

    /**
     * Never reverses, whatever the current layout direction.
     */
    @Override
    public void arrangeLtr(PixelDensity density, int totalSize, int[] sizes, int[] outPositions) {
        place(totalSize, sizes, outPositions, false);
    }

    /**
     * Reversed END packs children at the start in reversed order, and reversed START packs them at
     * the end, so a right-to-left row mirrors its left-to-right layout; the centred and spaced
     * kinds pass the flag on unchanged.
     */
    private void place(int totalSize, int[] sizes, int[] out, boolean reversed) {
        switch (this.kind) {
            case KIND_END:
                if (reversed) {
                    SharedUiHelpers.placeStart(totalSize, sizes, out, true);
                } else {
                    SharedUiHelpers.placeEnd(totalSize, sizes, out, false);
                }
                break;
            case KIND_CENTER:
                SharedUiHelpers.placeCentered(totalSize, sizes, out, reversed);
                break;
            case KIND_SPACE_BETWEEN:
                SharedUiHelpers.placeSpaceBetween(totalSize, sizes, out, reversed);
                break;
            case KIND_SPACE_AROUND:
                SharedUiHelpers.placeSpaceAround(totalSize, sizes, out, reversed);
                break;
            case KIND_SPACE_EVENLY:
                SharedUiHelpers.placeSpaceEvenly(totalSize, sizes, out, reversed);
                break;
            // Kind 0 lands here, as would any kind not listed above.
            default:
                if (reversed) {
                    SharedUiHelpers.placeEnd(totalSize, sizes, out, true);
                } else {
                    SharedUiHelpers.placeStart(totalSize, sizes, out, false);
                }
                break;
        }
    }

    /**
     * Returns the label given at construction, for example Arrangement#Top for TOP.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
