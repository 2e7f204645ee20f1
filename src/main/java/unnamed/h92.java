package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the database one; members for other callers are added beside it.
 */
public final class h92 {
    private h92() {
    }

    /** The index of the named result column; a missing column is an error. */
    public static int x(Statement statement, String name) {
        return CursorColumns.getColumnIndexOrThrow(statement, name);
    }

    /** A string resource read in a composable (j21 files); see CursorUtil.stringResource. */
    public static String O(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    /** A formatted string resource read in a composable (j21 files). */
    public static String P(int id, Object[] args, Composer composer) {
        return CursorUtil.stringResource(id, args, composer);
    }

    /** A plural resource for count read in a composable (j21 files). */
    public static String D(int id, int count, Object[] args, Composer composer) {
        return CursorUtil.pluralStringResource(id, count, args, composer);
    }

    /** value held within [min, max] (Kotlin's coerceIn). */
    public static int s(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
                    + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /** A text range packed in a long: start in the high 32 bits, end in the low 32 (TextRange(start, end)). */
    public static long Z(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }

    /** A title bar with a navigation slot and an actions slot (UiText.titleBar). */
    public static void e(String title, Object navigationIcon, Object actions, Composer composer, int changed, int defaults) {
        UiText.titleBar(title, navigationIcon, actions, composer, changed, defaults);
    }

    /** The value kept within min and max (coerceIn). */
    public static float r(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
