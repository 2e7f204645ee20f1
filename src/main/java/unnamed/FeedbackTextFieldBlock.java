/*
 * Holds the arguments of one FeedbackTextField call so that the composer can run it again, passing
 * the text, change callback, enabled flag and focus handle back with the flags captured at the
 * first call.
 */
package unnamed;

/** Restart block of ComposeScreensKt.FeedbackTextField (kind 0). */
public final class FeedbackTextFieldBlock implements Function2 {
    public final String text;
    public final ValueConsumer onTextChange;
    public final boolean enabled;
    public final FocusHandle focus;
    public final int changed;
    public final byte kind;

    public FeedbackTextFieldBlock(String text, ValueConsumer onTextChange, boolean enabled, FocusHandle focus,
            int changed, byte kind) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.focus = focus;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read; the stored flags get their lowest bit set before
        // Composer.updateChangedFlags.
        ComposeScreensKt.FeedbackTextField(this.text, this.onTextChange, this.enabled, this.focus, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
