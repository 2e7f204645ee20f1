package unnamed;

/**
 * Reading nullable columns and rewriting rows by id, for the data migrations (Timeouts hands its
 * callers on to these).
 */
public final class SqlRows {
    private SqlRows() {
    }

    /** The text column, or null for SQL NULL. */
    public static String getNullableText(SqliteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /** The epoch-millisecond column as an Instant, or null for SQL NULL. */
    public static java.time.Instant readInstant(SqliteStatement statement, int index) {
        return ComposableHost.readNullableInstant(statement, index);
    }

    /**
     * Rewrites column from each old value to its new one. With ignoreConflicts a row whose new
     * value would collide with a unique key keeps its old value (the caller deletes those).
     */
    public static void replaceRows(SqlConnection connection, String table, String column, java.util.Map<String, String> oldToNew, boolean ignoreConflicts) {
        SqliteStatement statement = connection.prepare("UPDATE " + (ignoreConflicts ? "OR IGNORE " : "") + "`" + table + "` SET `" + column + "` = ? WHERE `" + column + "` = ?");
        try {
            for (java.util.Map.Entry<String, String> entry : oldToNew.entrySet()) {
                if (entry.getKey().equals(entry.getValue())) {
                    continue;
                }
                statement.bindText(entry.getValue(), 1);
                statement.bindText(entry.getKey(), 2);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Deletes the rows of table with these ids. */
    public static void deleteMissing(SqlConnection connection, String table, java.util.Set<String> ids) {
        SqliteStatement statement = connection.prepare("DELETE FROM `" + table + "` WHERE id = ?");
        try {
            for (String id : ids) {
                statement.bindText(id, 1);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Binds the arguments in order, runs the statement once and resets it for the next use. */
    public static void bindArgs(SqliteStatement statement, String[] args) {
        for (int i = 0; i < args.length; i++) {
            statement.bindText(args[i], i + 1);
        }
        statement.step();
        statement.reset();
    }
}
