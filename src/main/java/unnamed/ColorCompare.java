package unnamed;

/** Colour equality under the name the add-word screen tests it by. */
public final class ColorCompare {
    private ColorCompare() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
