package unnamed;

/** Constraints factories under the name some modifiers use; see BitUtil. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return BitUtil.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long createUnchecked(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return BitUtil.createUnchecked(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints of the given bounds; set mask bits leave a bound at its default (0, or unbounded for a maximum). */
    public static long createDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return BitUtil.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
