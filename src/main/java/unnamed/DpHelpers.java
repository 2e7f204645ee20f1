package unnamed;

/** Dp value helpers under their short name. */
public final class DpHelpers {
    private DpHelpers() {
    }

    /** Whether two dp values are equal (bit for bit, so NaN equals NaN). */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
