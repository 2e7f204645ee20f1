/*
 * Keeps all eleven arguments of one LookupSection call, the mark's row together with its look-up.
 * Invoking it calls LookupSection again with the same word, flags, state, actions and tags, so the
 * composer can run only that row.
 */
package unnamed;

/** The restart block of a mark's row with its look-up (LookupSection): composes it again with the same arguments. */
public final class LookupSectionRestart implements Function2 {
    public final String word;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean selected;
    public final LookupState state;
    public final Action onClick;
    public final Action onRetry;
    public final Action onDismiss;
    /**
     * The two tags are passed through unchanged, so the row that is composed again keeps the same
     * test tags.
     */
    public final String testTag;
    public final String lookupTag;
    public final int changed;

    public LookupSectionRestart(String word, boolean expanded, boolean enabled, boolean selected, LookupState state, Action onClick, Action onRetry, Action onDismiss, String testTag, String lookupTag, int changed) {
        this.word = word;
        this.expanded = expanded;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.testTag = testTag;
        this.lookupTag = lookupTag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is set on the saved changed flags before Composer.updateChangedFlags adjusts them.
        // The second argument of invoke is ignored.
        AddWordComposablesKt.LookupSection(word, expanded, enabled, selected, state, onClick, onRetry, onDismiss, testTag, lookupTag, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
