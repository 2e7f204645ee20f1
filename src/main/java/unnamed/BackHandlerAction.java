package unnamed;

/**
 * The system back while the add-word screen holds it: a mark being edited goes back to how it
 * was; the pick page goes back to the text; the text page of a screen opened with a text goes back
 * to picking; otherwise (marks picked and not saved) the discard dialog asks first.
 */
public final class BackHandlerAction implements Action {
    public final AddWordViewModel viewModel;
    public final boolean pickWithoutEdit;
    public final boolean inputWhileEditing;
    public final MutableValue uiState;
    public final MutableValue showDiscard;

    public BackHandlerAction(AddWordViewModel viewModel, boolean pickWithoutEdit, boolean inputWhileEditing, MutableValue uiState, MutableValue showDiscard) {
        this.viewModel = viewModel;
        this.pickWithoutEdit = pickWithoutEdit;
        this.inputWhileEditing = inputWhileEditing;
        this.uiState = uiState;
        this.showDiscard = showDiscard;
    }

    @Override
    public Object run() {
        SearchState state = (SearchState) this.uiState.getValue();
        if (state.mode == SearchMode.Pick && state.confirmed) {
            this.viewModel.selectPreviousMark();
        } else if (this.pickWithoutEdit) {
            this.viewModel.backToInput();
        } else if (this.inputWhileEditing) {
            this.viewModel.startPicking();
        } else {
            this.showDiscard.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
