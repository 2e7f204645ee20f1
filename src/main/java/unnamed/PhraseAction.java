package unnamed;

/**
 * The phrase bar's two buttons (ComposableBlock2 kind 2), each with a tick: kind 0 goes back to
 * the mark as it was before editing (selectPreviousMark), kind 1 ends the selection
 * (clearSelection).
 */
public final class PhraseAction implements Action {
    public final WordSource haptics;
    public final AddWordViewModel viewModel;
    public final byte kind;

    public PhraseAction(WordSource haptics, AddWordViewModel viewModel, byte kind) {
        this.haptics = haptics;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ((FeedbackPerformer) this.haptics).perform(26);
        if (this.kind == 0) {
            this.viewModel.selectPreviousMark();
        } else {
            this.viewModel.clearSelection();
        }
        return Unit.INSTANCE;
    }
}
