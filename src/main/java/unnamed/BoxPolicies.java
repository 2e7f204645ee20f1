package unnamed;

/** The box layout's measure policy under the name the word card calls it by (see {@link BoxLayouts}). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxMeasurePolicy measurePolicy(bt alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
