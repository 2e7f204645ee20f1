package unnamed;

/**
 * A bound reference to one of the add-word view model's no-argument calls, called directly by
 * kind: 0 startPicking, 1 backToInput.
 */
public final class FunctionRef0 extends FunctionRef {
    public FunctionRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        AddWordViewModel viewModel = (AddWordViewModel) getBoundReceiver();
        if (this.kind == 0) {
            viewModel.startPicking();
        } else {
            viewModel.backToInput();
        }
        return Unit.INSTANCE;
    }
}
