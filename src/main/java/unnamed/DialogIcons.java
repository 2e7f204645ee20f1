package unnamed;

/**
 * The import and backup screens' dialog pieces: the title slots of the backup export dialogs and
 * the keyboard's padding.
 */
public final class DialogIcons {
    /**
     * The title slots of the large-backup and backup-saved dialogs. Their titles are not in the
     * first commit, so they compose nothing and the dialogs show their text and buttons alone.
     */
    public static final ComposableLambda storageIcon = new ComposableLambda(-1931250102, false, (TwoArgFunction) (composer, changed) -> Unit.INSTANCE);
    public static final ComposableLambda shareIcon = new ComposableLambda(-1031845271, false, (TwoArgFunction) (composer, changed) -> Unit.INSTANCE);

    private DialogIcons() {
    }

    /** The modifier followed by padding for the keyboard (imePadding): none while no keyboard is shown. */
    public static ComposeModifier consumePadding(Modifier2 modifier) {
        return modifier.then(new InsetsPaddingElement(new InsetsSpec(null, android.view.WindowInsets.Type.ime())));
    }
}
