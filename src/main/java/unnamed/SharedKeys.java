package unnamed;

/** Values the settings, feedback and home screens share: the column arrangement and a dialog title. */
public final class SharedKeys {
    /** Children packed at the top of a column. */
    public static final Arrangements topArrangement = Arrangements.TOP;
    /** The title of the feedback screen's error dialog: "Could not send feedback". */
    public static final ComposableLambda errorIcon = new ComposableLambda(1524461731, false, (TwoArgFunction) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            TextComposables.text(CursorUtil.stringResource(app.ciji.R.string.feedback_failed_title, composer), null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /** The creation-extras key under which a view model's store key is put. */
    public static final ProviderRegistry viewModelKey = new ProviderRegistry((byte) 1);
    /** The same key under the name ModelStoreProvider puts it by. */
    public static final ProviderRegistry modelKey = viewModelKey;

    private SharedKeys() {
    }
}
