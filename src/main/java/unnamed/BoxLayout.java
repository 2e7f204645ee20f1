package unnamed;

/** Box helpers under the name some screens call them by; see BoxLayouts. Others add beside. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** The policy of a box that places its children by alignment. */
    public static BoxPolicy measurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
