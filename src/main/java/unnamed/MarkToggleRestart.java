/*
 * Holds every argument of one MarkToggleRow call so that invoke can compose the row again on its
 * own. invoke passes the arguments back unchanged, except for the changed flags.
 */
package unnamed;

/** The restart block of a picked mark's row (MarkToggleRow): composes it again with the same arguments. */
public final class MarkToggleRestart implements Function2 {
    public final String text;
    public final java.util.List marks;
    public final boolean selected;
    public final boolean focused;
    public final long borderColor;
    public final Action onClick;
    public final Action onUnmark;
    public final String testTag;
    /**
     * The changed flags the original call received. invoke sets bit 0 of them and runs the result
     * through Composer.updateChangedFlags before calling the row.
     */
    public final int changed;

    public MarkToggleRestart(String text, java.util.List marks, boolean selected, boolean focused, long borderColor, Action onClick, Action onUnmark, String testTag, int changed) {
        this.text = text;
        this.marks = marks;
        this.selected = selected;
        this.focused = focused;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.onUnmark = onUnmark;
        this.testTag = testTag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // The second argument is never read; only the composer is needed.
        UiComposer composer = (UiComposer) composerArg;
        AddWordComposablesKt.MarkToggleRow(text, marks, selected, focused, borderColor, onClick, onUnmark, testTag, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
