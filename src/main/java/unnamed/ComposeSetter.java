package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the SQL one; members for other callers are added beside it.
 */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    /** Appends count placeholders separated by commas, such as "?,?,?" for 3. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        SqlText.appendPlaceholders(count, builder);
    }
}
