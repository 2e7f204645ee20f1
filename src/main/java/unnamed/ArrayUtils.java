package unnamed;

/** Helpers under the name several files call them by (hash steps); others add theirs beside. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** (acc + value's hash) * m. */
    public static int mixLong(int acc, int m, long value) {
        return (acc + Long.hashCode(value)) * m;
    }

    /** (acc + value's hash) * m. */
    public static int mixBoolean(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }
}
