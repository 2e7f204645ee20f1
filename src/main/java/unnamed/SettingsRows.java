/*
 * Static forwards to ComposeScreensKt.EntryRow and SettingsItem, giving ScreenBlock other names to
 * call them by.
 */
package unnamed;

/** The settings rows under the names ScreenBlock uses (see ComposeScreensKt.EntryRow and SettingsItem). */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * Every argument, the changed and defaults flag words included, reaches the target unchanged,
     * so the caller must build them for the target's own parameters.
     */
    public static void entryRow(String text, Action onClick, Modifier2 modifier, long color, Composer composer,
            int changed, int defaults) {
        ComposeScreensKt.EntryRow(text, onClick, modifier, color, composer, changed, defaults);
    }

    public static void settingsItem(String title, Modifier2 modifier, String subtitle, Action onClick, long color,
            ComposableLambda trailing, Composer composer, int changed, int defaults) {
        ComposeScreensKt.SettingsItem(title, modifier, subtitle, onClick, color, trailing, composer, changed, defaults);
    }
}
