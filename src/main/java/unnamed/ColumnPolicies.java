package unnamed;

/**
 * The column measure policy under the names some screens ask for it by (see ColumnPolicy): equal
 * policies compare equal, so the node keeps its policy while the arguments stay the same.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** The measure policy of a column with this arrangement and alignment. */
    public static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}
