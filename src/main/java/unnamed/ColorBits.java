package unnamed;

/** Comparison of packed colours: the same colour. */
public final class ColorBits {
    private ColorBits() {
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
