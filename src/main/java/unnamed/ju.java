package unnamed;

/** The box measure policy as the j21 files ask for it; see BoxLayouts. */
public final class ju {
    private ju() {
    }

    public static BoxMeasurePolicy c(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.boxMeasure(alignment, propagateMinConstraints);
    }
}
