package unnamed;

/** Box helpers under the name some screens call them by; see BoxLayouts. Others add beside. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** The policy of a box that places its children by alignment. */
    public static BoxPolicy measurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }

    /** The box policy for the alignment (rememberBoxMeasurePolicy): the two top-start ones are shared, others are made anew. */
    public static BoxMeasurePolicy rememberBoxMeasurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasure(alignment, propagateMinConstraints);
    }

    /** The same as rememberBoxMeasurePolicy (the add-word card's inner box). */
    public static BoxMeasurePolicy boxPolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasure(alignment, propagateMinConstraints);
    }

    /** A box with no content (Box(modifier)). */
    public static void box(Modifier2 modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
