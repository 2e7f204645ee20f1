/*
 * Measures one child and centers it horizontally on an indicator point along a track inset 40
 * units from each side, converted to pixels. Position 0 sits at the track start, lastIndex at its
 * end, and other positions are placed between them by fraction. The layout takes the full maximum
 * width and the child's height.
 */
package unnamed;

public final class TabIndicatorMeasurePolicy implements ComposableBlock {
    public final byte indicatorPosition;
    public final int lastIndex;
    public final float fraction;

    public TabIndicatorMeasurePolicy(float fraction, int indicatorPosition, int lastIndex) {
        this.indicatorPosition = (byte) indicatorPosition;
        this.lastIndex = lastIndex;
        this.fraction = fraction;
    }

    @Override
    public final Object measure(Object measureScope, Object measurable, Object constraints) {
        LayoutFactory layoutFactory = (LayoutFactory) measureScope;
        MeasurableChild child = (MeasurableChild) measurable;
        BitUtil bits = (BitUtil) constraints;
        layoutFactory.getClass();
        child.getClass();
        // The child is measured with constraints built from the incoming ones by BitUtil.copy, not
        // with the incoming ones as they are.
        MeasuredChild placeable = child.measure(BitUtil.copy(bits.value, 0, 0, 0, 0, 14));
        float indicatorWidth = layoutFactory.toPx(4.0F);
        float edgePadding = layoutFactory.toPx(40.0F);
        long value = bits.value;
        // With a 1000px max width at toPx scale 1, the track is 1000 - 80 = 920 wide, span is 916
        // and the start center is 42.
        float trackWidth = BitUtil.maxWidth(value) - edgePadding * 2.0F;
        float indicatorCenter = indicatorWidth / 2.0F + edgePadding;
        float span = trackWidth - indicatorWidth;
        float inset = layoutFactory.toPx(8.0F);
        byte b = this.indicatorPosition;
        // First position stays at the start, last at the end, the others are spread in between
        if (b != 0) {
            // indicatorPosition is stored as a byte, so positions above 127 wrap before this
            // comparison.
            if (b == this.lastIndex) {
                indicatorCenter += span;
            } else {
                // Continuing the example with fraction 0.5: 42 + 8 + (916 - 16) * 0.5 = 500, while
                // the last position gives 42 + 916 = 958.
                indicatorCenter = indicatorCenter + inset + (span - inset * 2.0F) * this.fraction;
            }
        }
        int centeredX = RoundUtil.roundToInt(indicatorCenter - placeable.width / 2.0F);
        int maxX = BitUtil.maxWidth(value) - placeable.width;
        // x is clamped to [0, maxX]; when the child is wider than the space, maxX is negative and
        // the upper bound becomes 0.
        int x = CursorUtil.coerceIn(centeredX, 0, maxX < 0 ? 0 : maxX);
        int width = BitUtil.maxWidth(value);
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(placeable, x, (byte) 2);
        return layoutFactory.createLayout(width, height, EmptyMapSingleton.instance, placeAction);
    }
}
