/*
 * Stores one SourceHeader call's icon resource, label, test tag, click action and changed flags,
 * and makes that call again when its scope restarts.
 */
package unnamed;

/** The restart block of a source section header (SourceHeader): composes it again with the same arguments. */
public final class SourceHeaderRestart implements Function2 {
    public final int iconRes;
    public final String label;
    public final String testTag;
    public final Action onClick;
    public final int changed;

    public SourceHeaderRestart(int iconRes, String label, String testTag, Action onClick, int changed) {
        this.iconRes = iconRes;
        this.label = label;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // The low bit set on the stored flags makes the header compose again instead of skipping;
        // the incoming second argument is not used.
        AddWordComposablesKt.SourceHeader(iconRes, label, testTag, onClick, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
