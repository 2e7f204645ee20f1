package unnamed;

/** Constraints getters under their short names; see BitUtil. */
public final class b70 {
    private b70() {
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
