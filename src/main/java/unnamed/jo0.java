package unnamed;

/** Dp value helpers under their short name. */
public final class jo0 {
    private jo0() {
    }

    /** Whether two dp values are equal (bit for bit, so NaN equals NaN). */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
