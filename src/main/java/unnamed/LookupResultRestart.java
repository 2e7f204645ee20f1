/*
 * Keeps every argument of one LookupResult call so that the composer can compose that column again
 * on its own. It does this by calling LookupResult a second time with the same values.
 */
package unnamed;

/** The restart block of a looked-up word's column (LookupResult): composes it again with the same arguments. */
public final class LookupResultRestart implements Function2 {
    public final String word;
    public final boolean selected;
    public final LookupState state;
    public final Action onRetry;
    public final Modifier2 modifier;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public LookupResultRestart(String word, boolean selected, LookupState state, Action onRetry, Modifier2 modifier, int maxLines, int changed, int defaults) {
        this.word = word;
        this.selected = selected;
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // The stored changed flags get bit 0 set before Composer.updateChangedFlags adjusts them.
        // Defaults passes through unchanged, so the parameters that defaulted in the first call
        // default again.
        AddWordComposablesKt.LookupResult(word, selected, state, onRetry, modifier, maxLines, composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
