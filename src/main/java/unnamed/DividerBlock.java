/*
 * Keeps only the original call's changed flags, because SettingsDivider takes no other argument.
 */
package unnamed;

/** Restart block of ComposeScreensKt.SettingsDivider. */
public final class DividerBlock implements Function2 {
    public final int changed;

    public DividerBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the restarted call to draw rather than skip.
        ComposeScreensKt.SettingsDivider(Composer.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
