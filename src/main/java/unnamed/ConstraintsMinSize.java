package unnamed;

/** Constraints getters under their short names; see BitUtil. */
public final class ConstraintsMinSize {
    private ConstraintsMinSize() {
    }

    /** Minimum width. */
    public static int j(long constraints) {
        return BitUtil.minWidth(constraints);
    }

    /** Minimum height. */
    public static int i(long constraints) {
        return BitUtil.minHeight(constraints);
    }
}
