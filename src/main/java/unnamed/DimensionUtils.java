package unnamed;

/** Packing of four 16-bit values (such as the four sides of a touch bounds expansion) into a long. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static long packFourFields(int first, int second, int third, int fourth) {
        return (long) (first & 0xffff) << 48 | (long) (second & 0xffff) << 32 | (long) (third & 0xffff) << 16 | fourth & 0xffffL;
    }
}
