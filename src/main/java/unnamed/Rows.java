package unnamed;

/**
 * The row measure policy under the names some screens ask for it by (see RowPolicy): equal
 * policies compare equal, so the node keeps its policy while the arguments stay the same.
 */
public final class Rows {
    private Rows() {
    }

    /** The measure policy of a row with this arrangement and alignment. */
    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }

    /** The measure policy of a row with this arrangement and alignment. */
    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
