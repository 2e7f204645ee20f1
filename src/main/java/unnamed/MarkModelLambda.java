package unnamed;

/** A picked mark's look-up retried (kind 0): its word usage is asked for again, replacing what is held. */
public final class MarkModelLambda implements Action {
    public final AddWordViewModel viewModel;
    public final Mark mark;
    public final byte kind;

    public MarkModelLambda(AddWordViewModel viewModel, Mark mark, byte kind) {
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
