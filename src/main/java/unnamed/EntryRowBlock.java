/*
 * Re-invokes EntryRow with the arguments captured at its last run, so the composer can recompose
 * just that call.
 */
package unnamed;

/** Restart block of ComposeScreensKt.EntryRow. */
public final class EntryRowBlock implements Function2 {
    public final String text;
    public final Action onClick;
    public final Modifier2 modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public EntryRowBlock(String text, Action onClick, Modifier2 modifier, long color, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the captured changed flags before updateChangedFlags adjusts them,
        // and the defaults mask passes through unchanged.
        ComposeScreensKt.EntryRow(this.text, this.onClick, this.modifier, this.color, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
