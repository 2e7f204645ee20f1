/*
 * Composable body that shows one slot of the dialog, chosen by kind: value is read as a
 * FeedbackState when kind is 15 and as a FailureMessage for any other kind, not only 16.
 */
package unnamed;

/**
 * Slots of the feedback failure dialog, by kind: 15 its "OK" button (the failure is dismissed),
 * 16 its text (the failure's message, else "Could not send feedback").
 */
public final class ValueBlock implements TwoArgFunction {
    public final Object value;
    public final byte kind;

    public ValueBlock(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed being 2 lets the composer skip the body; skipToGroupEnd then
        // keeps what the last composition emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 15) {
            // A new Dismiss is built on each run, so the button always dismisses the state passed
            // in this time.
            LabelBlock.button(SearchStrings.stringResource(app.ciji.R.string.dialog_ok, composer), new Dismiss((FeedbackState) value),
                    composer);
        } else {
            String message = ((FailureMessage) value).message;
            // A null message falls back to the localized title string.
            LabelBlock.text(message != null ? message : SearchStrings.stringResource(app.ciji.R.string.feedback_failed_title,
                    composer), composer);
        }
        return Unit.INSTANCE;
    }

    /** Dismisses the failure (FeedbackState.dismissFailure). */
    private static final class Dismiss implements Action {
        private final FeedbackState state;

        Dismiss(FeedbackState state) {
            this.state = state;
        }

        @Override
        public Object invoke() {
            state.dismissFailure();
            return Unit.INSTANCE;
        }
    }
}
