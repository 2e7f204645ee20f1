/*
 * Holds the arguments of one HomeEmptyState call, so that a restart can compose the empty home
 * state again with the same add and import actions and modifier.
 */
package unnamed;

/** Restart blocks by kind; kind 9 composes ComposeScreensKt.HomeEmptyState again with its arguments. */
public final class HomeEmptyBlock implements Function2 {
    public final Action onAdd;
    public final Action onImport;
    public final Modifier2 modifier;
    public final int changed;
    public final byte kind;

    public HomeEmptyBlock(Action onAdd, Action onImport, Modifier2 modifier, int changed, byte kind) {
        this.onAdd = onAdd;
        this.onImport = onImport;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 set in the flags asks the restarted call to run its body rather than skip it.
        ComposeScreensKt.HomeEmptyState(this.onAdd, this.onImport, this.modifier, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
