package unnamed;

/** Packed constraints under the name the app bar policy builds them by (see BitUtil.create). */
public final class CollectionCo {
    private CollectionCo() {
    }

    /** Constraints from the four bounds; each set bit of mask takes that bound's default (see BitUtil.create). */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return BitUtil.create(minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
