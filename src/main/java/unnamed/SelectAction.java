package unnamed;

/**
 * The selected mark's look-up card (kind 1): asks again for the mark's word usage, replacing what
 * is held for it (the card's retry).
 */
public final class SelectAction implements Action {
    public final AddWordViewModel viewModel;
    public final Mark mark;
    public final byte kind;

    public SelectAction(AddWordViewModel viewModel, Mark mark, byte kind) {
        this.viewModel = viewModel;
        this.mark = mark;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.viewModel.recordWordUsage(this.mark, true);
        return Unit.INSTANCE;
    }
}
