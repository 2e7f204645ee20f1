/*
 * Forwarding helpers that give the settings and home screens string lookups and the screen
 * scaffold from one class. Each method passes its arguments, unchanged and in order, to CursorUtil
 * or DialogKit, and adds no logic of its own.
 */
package unnamed;

/** String resources read in composition, under the name the settings and home screens use. */
public final class SearchStrings {
    private SearchStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    /**
     * count picks the plural form; args then fill that form's format placeholders.
     */
    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return CursorUtil.pluralStringResource(id, count, args, composer);
    }

    /** The screen scaffold (see DialogKit.scaffold). */
    public static void scaffold(Modifier2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed) {
        DialogKit.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed);
    }
}
