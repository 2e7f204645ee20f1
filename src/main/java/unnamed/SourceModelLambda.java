package unnamed;

/** A picked mark's remove button (kind 0): a tick, and the mark at that index is taken off. */
public final class SourceModelLambda implements Action {
    public final WordSource haptics;
    public final AddWordViewModel viewModel;
    public final int index;
    public final byte kind;

    public SourceModelLambda(WordSource haptics, AddWordViewModel viewModel, int index, byte kind) {
        this.haptics = haptics;
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ((FeedbackPerformer) this.haptics).perform(26);
        this.viewModel.removeMark(this.index);
        return Unit.INSTANCE;
    }
}
