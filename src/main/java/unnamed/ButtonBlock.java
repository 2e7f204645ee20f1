package unnamed;

/**
 * ComposeScreensKt's shared button labels by kind: 8 the home empty state's add button (Add
 * word), 9 its import button (Import backup). The other kinds are made at class load but no
 * composable of this build composes them. A block made with a label resource shows that label
 * (the backup import screen's buttons, IsDarkKt).
 */
public final class ButtonBlock implements ComposableBlock {
    public final byte kind;
    /** The label's string resource, or 0 for the label of the kind. */
    public final int label;

    public ButtonBlock(byte kind) {
        this(kind, 0);
    }

    public ButtonBlock(byte kind, int label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label = this.label;
        switch (label != 0 ? -1 : this.kind) {
            case -1:
                break;
            case 8:
                label = app.ciji.R.string.home_add_word;
                break;
            case 9:
                label = app.ciji.R.string.backup_import_title;
                break;
            default:
                return Unit.INSTANCE;
        }
        TextFieldCore.text(SearchStrings.stringResource(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
