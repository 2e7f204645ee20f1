package unnamed;

/** Constraints factories under their short names; see BitUtil. */
public final class c70 {
    private c70() {
    }

    /** Checked constraints. */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return BitUtil.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Checked constraints with defaults for the values whose mask bit is set. */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return BitUtil.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** Constraints whose values the caller has already checked. */
    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return BitUtil.createUnchecked(minWidth, maxWidth, minHeight, maxHeight);
    }
}
