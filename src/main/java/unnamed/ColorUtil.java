package unnamed;

/** Packed size helpers: UNSPECIFIED marks a size not known yet (both halves NaN bits). */
public final class ColorUtil {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private ColorUtil() {
    }

    public static boolean isUnspecified(long packed) {
        return packed == UNSPECIFIED;
    }
}
