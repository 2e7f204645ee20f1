package unnamed;

/**
 * Slots of the feedback form, by kind: 0 the second group's row that sends the text (while there
 * is text and nothing is being sent), 1 the top bar's progress circle while it is being sent.
 */
public final class FeedbackBodyBlock implements ComposableBlock {
    public final FeedbackState state;
    public final MutableState ui;
    public final byte kind;

    public FeedbackBodyBlock(FeedbackState state, MutableState ui, byte kind) {
        this.state = state;
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FeedbackUiState current = (FeedbackUiState) ui.getValue();
        if (kind == 0) {
            boolean canSend = !current.sending && !current.text.trim().isEmpty();
            long color = canSend ? Theme.colors(composer).primary
                    : ColorValue.withAlpha(0.38F, Theme.colors(composer).onSurface);
            SettingsRows.entryRow(SearchStrings.stringResource(app.ciji.R.string.settings_row_feedback, composer),
                    new Send(state), IdentityModifier.INSTANCE, color, composer, 0, 0);
        } else if (current.sending) {
            composer.startReplaceGroup(-1170373021);
            ProgressIndicator.circular(Sizes.size(Layouts.paddingHV(IdentityModifier.INSTANCE, 12.0F, 0.0F), 20.0F), 0L, 2.0F,
                    0L, 0, 0.0F, composer, 0, 0x3e);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1170373022);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** Sends the text (FeedbackState.submit, which ignores blank text and a send already running). */
    private static final class Send implements Action {
        private final FeedbackState state;

        Send(FeedbackState state) {
            this.state = state;
        }

        @Override
        public Object invoke() {
            state.submit();
            return Unit.INSTANCE;
        }
    }
}
