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

    /** A string resource read in a composable; see CursorUtil.stringResource. */
    public static String resolveString(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    public static String resString(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    /**
     * Lets the window's content run under the system bars (fits false) or keeps it clear of them
     * (WindowCompat.setDecorFitsSystemWindows).
     */
    public static void setFitsSystemWindows(android.view.Window window, boolean fits) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        android.view.View decor = window.getDecorView();
        int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }

    /** A random sequence fixed by the seed. */
    public static RandomSource fromSeed(long seed) {
        return RandomSource.fromSeed(seed);
    }

    /** The vision sheet's title bar: the title with a navigation slot and an actions slot (UiText.titleBar). */
    public static void showTitle(String title, ComposableLambda navigationIcon, ComposableLambda actions, Composer composer, int changed, int defaults) {
        UiText.titleBar(title, navigationIcon, actions, composer, changed, defaults);
    }

    /** Sends the pending intent (a text classification's action, DeferredAction kind 5). */
    public static void send(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
