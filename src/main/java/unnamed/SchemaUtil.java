package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the database one; members for other callers are added beside it.
 */
public final class SchemaUtil {
    private SchemaUtil() {
    }

    /** Runs one SQL statement that binds no values on the open connection. */
    public static void execute(SqlConnection connection, String sql) {
        connection.execSQL(sql);
    }

    /** A new snapshot state holding the value (for the composables that call it by these names). */
    public static StateHolder mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static StateHolder rememberUpdatedState(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return StateFactory.rememberSaveable(inputs, saver, init, composer, changed);
    }

    /** The window insets (status bars, navigation bars, keyboard) of the view hosting this composition. */
    public static WindowInsetsHolder windowInsets(Composer composer) {
        return WindowInsetsHolder.current(composer);
    }

    /**
     * The creation extras an owner gives a view model by default. The host's owners (StoreOwner:
     * a store alone) give none of their own, so they are empty.
     */
    public static CreationExtras defaultExtras(StoreOwner owner) {
        return new CreationExtras();
    }

    /** The theme in effect here (ThemeState): whether it is dark, and its colours. */
    public static ThemeState currentTheme(Composer composer) {
        return ThemeState.current(composer);
    }
}
