/*
 * Holds every argument of one ComposeScreensKt.SettingsGroup call so the composition can run that
 * same call again: invoke replays it with the composer it is handed.
 */
package unnamed;

/** Restart block of ComposeScreensKt.SettingsGroup. */
public final class SettingsGroupBlock implements Function2 {
    public final String title;
    public final Modifier2 modifier;
    public final String footer;
    public final ComposableLambda content;
    public final int changed;
    /**
     * Passed back to SettingsGroup unchanged; only changed is altered, in invoke.
     */
    public final int defaults;

    public SettingsGroupBlock(String title, Modifier2 modifier, String footer, ComposableLambda content, int changed,
            int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.footer = footer;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is not read; changed | 1 keeps the caller's flags with the
        // lowest bit set (6 becomes 7, 7 stays 7) before Composer.updateChangedFlags adjusts them.
        ComposeScreensKt.SettingsGroup(this.title, this.modifier, this.footer, this.content, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
