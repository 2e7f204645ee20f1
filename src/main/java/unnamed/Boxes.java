package unnamed;

/** The Box layout under the name the scan overlay calls it by (see BoxLayouts). */
public final class Boxes {
    private Boxes() {
    }

    /** A box with no content: a node that takes its size from the modifier alone. */
    public static void box(Modifier2 modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }

    public static MeasurePolicy measurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
