package unnamed;

/**
 * The row measure policy under the names some screens ask for it by (see RowPolicy): equal
 * policies compare equal, so the node keeps its policy while the arguments stay the same.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** The measure policy of a row with this arrangement and alignment. */
    public static RowPolicy rememberSpaced(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }

    /** The measure policy of a row with this arrangement and alignment. */
    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
