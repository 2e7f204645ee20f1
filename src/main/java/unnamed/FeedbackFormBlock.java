/*
 * Holds the arguments of one FeedbackForm call so that the composer can run it again, passing the
 * same state, callbacks and modifier back unchanged together with the flags captured at the first
 * call.
 */
package unnamed;

/** Restart block of ComposeScreensKt.FeedbackForm (kind 4). */
public final class FeedbackFormBlock implements Function2 {
    public final FeedbackState state;
    public final Action onBack;
    public final Action onSubmitted;
    public final Modifier2 modifier;
    public final int changed;
    public final byte kind;

    public FeedbackFormBlock(FeedbackState state, Action onBack, Action onSubmitted, Modifier2 modifier, int changed,
            byte kind) {
        this.state = state;
        this.onBack = onBack;
        this.onSubmitted = onSubmitted;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read; the stored flags get their lowest bit set before
        // Composer.updateChangedFlags.
        ComposeScreensKt.FeedbackForm(this.state, this.onBack, this.onSubmitted, this.modifier, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
