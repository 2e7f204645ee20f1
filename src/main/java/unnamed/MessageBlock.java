package unnamed;

/**
 * Titles of the settings' backup dialogs, by kind: 1 the export dialog (the backup's file name),
 * 2 the error dialog (its title resource, as BackupExportComposable kind 0 shows one).
 */
public final class MessageBlock implements TwoArgFunction {
    public final Object value;
    public final byte kind;

    public MessageBlock(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 2) {
            return new BackupExportComposable(((ErrorDialog) value).title, (byte) 0).invoke(composer, changedArg);
        }
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabelBlock.text(((BackupFile) value).name, composer);
        return Unit.INSTANCE;
    }
}
