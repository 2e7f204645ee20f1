package unnamed;

/**
 * Static helpers for SQL text: statements written over several indented lines, and the ? list of
 * an IN clause.
 */
public final class SqlText {
    private SqlText() {
    }

    /** Drops the common indent and the blank first and last lines of a statement written in lines. */
    public static String trim(String sql) {
        return kotlin.text.StringsKt.trimIndent(sql);
    }

    /** Appends count placeholders separated by commas, such as "?,?,?" for 3. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append('?');
            if (i < count - 1) {
                builder.append(',');
            }
        }
    }
}
