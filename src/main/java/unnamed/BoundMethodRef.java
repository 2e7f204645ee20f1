package unnamed;

/**
 * A bound reference to a method of no argument, called as an Action: kind 12 is the export
 * button's viewModel::export (ExportOptionsContent).
 */
public final class BoundMethodRef extends CallableRef implements Action {
    private final byte kind;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (this.kind != 12) {
            throw new IllegalStateException("BoundMethodRef has no body for kind " + this.kind);
        }
        ((Sharer) getBoundReceiver()).export();
        return Unit.INSTANCE;
    }
}
