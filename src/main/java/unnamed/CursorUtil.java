package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the result-column ones; members for other callers are added beside them.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Statement statement, String name) {
        return CursorColumns.getColumnIndex(statement, name);
    }

    public static int getColumnIndexOrThrow(Statement statement, String name) {
        return CursorColumns.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(Statement statement, String name) {
        return CursorColumns.getColumnIndexOrThrow(statement, name);
    }
}
