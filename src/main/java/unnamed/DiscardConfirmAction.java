package unnamed;

/** The source editor's discard confirmed (kind 3): the dialog closes, the discard is noted and the sheet closes. */
public final class DiscardConfirmAction implements Action {
    public final Action closeSheet;
    public final MutableState dialogVisible;
    public final MutableState discardConfirmed;
    public final byte kind;

    public DiscardConfirmAction(Action closeSheet, MutableState dialogVisible, MutableState discardConfirmed, byte kind) {
        this.closeSheet = closeSheet;
        this.dialogVisible = dialogVisible;
        this.discardConfirmed = discardConfirmed;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.dialogVisible.setValue(Boolean.FALSE);
        this.discardConfirmed.setValue(Boolean.TRUE);
        this.closeSheet.invoke();
        return Unit.INSTANCE;
    }
}
