package unnamed;

/**
 * ComposeScreensKt blocks of captured values, by kind: 4 composes ImportScreen again (its restart
 * block); 8 the Home element dialog's link (opens it), 9 its "Open" button (opens the element);
 * 25 the large-backup dialog's "Continue" (hands the backup on to the export dialog).
 */
public final class ArgBlock implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    /** Kind 4: ImportScreen's restart block (entry, onBack, modifier, changed). */
    public ArgBlock(BackupEntry entry, Action onBack, Modifier2 modifier, int changed, byte kind) {
        this.first = entry;
        this.second = onBack;
        this.third = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kinds 8 and 9: the action, its value and the dialog's selected-element state. */
    public ArgBlock(Object action, Object value, MutableState selected, byte kind) {
        this.first = action;
        this.second = value;
        this.third = selected;
        this.changed = 0;
        this.kind = kind;
    }

    /** Kind 25: the large backup's state, the backup and the export dialog's state. */
    public ArgBlock(byte kind, MutableState backupState, Object backup, MutableState exportState) {
        this.first = backupState;
        this.second = backup;
        this.third = exportState;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 4) {
            ComposeScreensKt.ImportScreen((BackupEntry) first, (Action) second, (Modifier2) third, composer,
                    Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            String link = (String) second;
            LabelBlock.button(link, new Step(this, 8), composer);
        } else if (kind == 9) {
            LabelBlock.button(SearchStrings.stringResource(app.ciji.R.string.qa_preview_open, composer), new Step(this, 9), composer);
        } else {
            LabelBlock.button(SearchStrings.stringResource(app.ciji.R.string.dialog_continue, composer), new Step(this, 25), composer);
        }
        return Unit.INSTANCE;
    }

    /** What a button of the block does; the dialog closes first. */
    private static final class Step implements Action {
        private final ArgBlock block;
        private final int kind;

        Step(ArgBlock block, int kind) {
            this.block = block;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            if (kind == 25) {
                ((MutableState) block.first).setValue(null);
                ((MutableState) block.third).setValue(block.second);
            } else {
                ((MutableState) block.third).setValue(null);
                if (block.first != null) {
                    ((ValueConsumer) block.first).accept(block.second);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
