package unnamed;

import app.ciji.R;

/** The source editor sheet's state and its discard dialog. */
public final class SheetDialogs {
    private static final int STATE_KEY = 0x53444c47;

    private SheetDialogs() {
    }

    /**
     * The sheet state, remembered here: a change of the sheet is let through unless shouldAsk
     * answers true (unsaved edits not discarded); then onAsk runs (the discard dialog) and the
     * sheet stays.
     */
    public static BottomSheetState rememberSheetState(final Action shouldAsk, final Action onAsk, Composer composer) {
        composer.startReplaceGroup(STATE_KEY);
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new BottomSheetState(new UnaryFunction() {
                @Override
                public Object i(Object target) {
                    if (Boolean.TRUE.equals(shouldAsk.invoke())) {
                        onAsk.invoke();
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
            });
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (BottomSheetState) value;
    }

    /** "Discard changes?": Discard runs onDiscard, Keep editing onKeepEditing. */
    public static void showDiscardChangesDialog(Action onDiscard, Action onKeepEditing, Composer composer, int changed) {
        UiKit.alertDialog(onKeepEditing,
                new ComposableLambda(R.string.editor_discard, false,
                        label(onDiscard, new ScreenContentLambda3((byte) 26), R.string.editor_discard, "editor_discard_confirm")), null,
                new ComposableLambda(R.string.editor_keep_editing, false,
                        label(onKeepEditing, new ScreenContentLambda3((byte) 27), R.string.editor_keep_editing, "editor_keep_editing")),
                new ComposableLambda(R.string.editor_discard_title, false, new ResourceDialogLambda((byte) 1)),
                new ComposableLambda(R.string.editor_discard_message, false, new ResourceDialogLambda((byte) 2)),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0x7fc0);
    }

    /** A dialog's text button tagged tag, labelled by content. */
    static TwoArgFunction label(final Action onClick, final Object content, final int label, final String tag) {
        return new TwoArgFunction() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Channels.textButton(onClick, CommonOps.testTag(IdentityModifier.INSTANCE, tag), true, null, null, null,
                        new ComposableLambda(label, false, content), (Composer) composer, 0, 56);
                return Unit.INSTANCE;
            }
        };
    }
}
