package unnamed;

/**
 * The dismissing buttons of ComposeScreensKt's dialogs, by kind: 9 "Cancel" of the Home element
 * dialog, 15 "Cancel" of the large-backup dialog, 17 "OK" of the backup error dialog. Each clears
 * the state that shows its dialog.
 */
public final class LabelBlock implements TwoArgFunction {
    public final MutableState state;
    public final byte kind;

    public LabelBlock(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label = kind == 17 ? app.ciji.R.string.dialog_ok : app.ciji.R.string.dialog_cancel;
        button(SearchStrings.stringResource(label, composer), new DismissBlock(state, (byte) 9), composer);
        return Unit.INSTANCE;
    }

    /** A dialog's text button (the dialog blocks of ComposeScreensKt share it). */
    static void button(String text, Action onClick, Composer composer) {
        NavButtons.textButton(text, onClick, null, null, true, composer, 0, 4);
    }

    /** A dialog's text (shared as the button is). */
    static void text(String text, Composer composer) {
        TextComposables.text(text, IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0,
                0, 0x3fffd);
    }
}
