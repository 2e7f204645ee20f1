package unnamed;

/** Equality of unsigned longs (packed colours) under the name Quad tests them by: the same bits. */
public final class UnsignedLongs {
    private UnsignedLongs() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
