package unnamed;

/** Finds result columns of a prepared statement by name. */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column, also matching a column reported as `name`, or -1. */
    public static int getColumnIndex(Statement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(Statement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index < 0) {
            StringBuilder columns = new StringBuilder();
            for (int i = 0; i < statement.getColumnCount(); i++) {
                columns.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
            }
            throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
        }
        return index;
    }
}
