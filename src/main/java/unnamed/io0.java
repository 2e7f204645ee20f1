package unnamed;

import app.ciji.R;

/**
 * The source editor's title-bar close button (kind 2, the only kind built): with unsaved changes
 * it shows the discard dialog, as the sheet's back handler does (tl2 kind 22); without, it closes
 * the sheet.
 */
public final class io0 implements TwoArgFunction {
    public final boolean hasChanges;
    public final c11 closeSheet;
    public final cz1 discardDialogVisible;
    public final byte kind;

    public io0(boolean hasChanges, c11 closeSheet, cz1 discardDialogVisible, byte kind) {
        this.hasChanges = hasChanges;
        this.closeSheet = closeSheet;
        this.discardDialogVisible = discardDialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalStateException("io0 kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Action onClose = SourceSheetLayout.action(() -> {
                if (this.hasChanges) {
                    this.discardDialogVisible.setValue(Boolean.TRUE);
                } else {
                    this.closeSheet.invoke();
                }
            });
            NavButtons.iconButton(R.drawable.ic_close, null, onClose, null, "source_editor_close", 24.0F, true, composer, 0, 0x48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
