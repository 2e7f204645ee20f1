/*
 * Holds the arguments of one ComposeScreensKt.SettingsItem call, the color as a packed long and
 * the trailing slot as a composable lambda, and replays that call with the composer invoke is
 * handed.
 */
package unnamed;

/** Restart block of ComposeScreensKt.SettingsItem. */
public final class SettingsItemBlock implements Function2 {
    public final String title;
    public final Modifier2 modifier;
    public final String subtitle;
    public final Action onClick;
    public final long color;
    public final ComposableLambda trailing;
    public final int changed;
    public final int defaults;

    public SettingsItemBlock(String title, Modifier2 modifier, String subtitle, Action onClick, long color,
            ComposableLambda trailing, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.color = color;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in the call's parameter order; the second invoke argument is unused,
        // changed | 1 sets the lowest flag bit (4 becomes 5) and defaults passes unchanged.
        ComposeScreensKt.SettingsItem(this.title, this.modifier, this.subtitle, this.onClick, this.color, this.trailing,
                (Composer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
