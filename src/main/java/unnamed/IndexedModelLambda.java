package unnamed;

/** A picked mark's row tapped (kind 0): that mark becomes the selected one. */
public final class IndexedModelLambda implements Action {
    public final AddWordViewModel viewModel;
    public final int index;
    public final byte kind;

    public IndexedModelLambda(AddWordViewModel viewModel, int index, byte kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.viewModel.selectMark(this.index);
        return Unit.INSTANCE;
    }
}
