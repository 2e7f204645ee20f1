package unnamed;

/** Places box children: each by its own alignment when it has one, else by the box's. */
public final class BoxAlignment {
    private BoxAlignment() {
    }

    /** The measure policy of a box with this alignment; see BoxMeasurePolicy. */
    /** measurePolicy under the name the review end sheet calls it by. */
    public static BoxMeasurePolicy policy(bt alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** measurePolicy under the name the word detail's note section calls it by. */
    public static BoxMeasurePolicy c(bt alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** measurePolicy under the name the topic screens call it by. */
    public static BoxMeasurePolicy boxPolicy(bt alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void place(PlacementTarget target, PlaceableItem placeable, Measurable measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, bt alignment) {
        Object data = measurable.parentData();
        bt childAlignment = data instanceof iu && ((iu) data).alignment != null ? ((iu) data).alignment : alignment;
        long position = childAlignment.align(BitUtil.packSize(placeable.width, placeable.height), BitUtil.packSize(boxWidth, boxHeight), layoutDirection);
        target.placeAt(placeable, position, 0f);
    }
}
