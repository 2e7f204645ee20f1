package unnamed;

/** An editor's cancel click (CancelDialogContent): with unsaved changes it shows the discard dialog (owner), else it closes. */
public final class CancelHandler implements NoArgCallback {
    public final boolean hasChanges;
    public final NoArgCallback request;
    public final MutableFlag owner;
    public final byte kind;

    public CancelHandler(boolean hasChanges, NoArgCallback request, MutableFlag owner, byte kind) {
        this.hasChanges = hasChanges;
        this.request = request;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.hasChanges) {
            this.owner.setValue(Boolean.TRUE);
        } else {
            this.request.invoke();
        }
        return Unit.INSTANCE;
    }
}
