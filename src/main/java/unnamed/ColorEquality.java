package unnamed;

/** Packed colour equality under the name ThemeColors tests it by (see ColorCompare). */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
