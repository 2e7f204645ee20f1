package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the database one; members for other callers are added beside it.
 */
public final class h54 {
    private h54() {
    }

    /** Reads the table's columns, foreign keys and indices as SQLite reports them. */
    public static TableInfo G(SqlConnection connection, String tableName) {
        return TableInfo.read(connection, tableName);
    }

    /** A new snapshot state holding the value (for the composables that call it by this name). */
    public static StateHolder y(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static int U(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static StateHolder L(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    /** rememberSaveable; the answer is typed as the caller keeps it (the state that init made). */
    @SuppressWarnings("unchecked")
    public static <T> T H(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return (T) StateFactory.rememberSaveable(inputs, saver, init, composer, changed);
    }

    /** The host view's window insets (c the keyboard, e the navigation bars). */
    public static SystemInsets f(Composer composer) {
        return SystemInsets.current(composer);
    }
}
