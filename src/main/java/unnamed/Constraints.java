package unnamed;

/** Packed layout constraints under the name the photo's box layout builds them by; see BitUtil. */
public final class Constraints {
    private Constraints() {
    }

    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return BitUtil.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
