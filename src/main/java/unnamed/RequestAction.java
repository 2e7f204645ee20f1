package unnamed;

/**
 * The word detail's dictionary card asks its view model: kind 0 looks the selected word up again
 * (its retry after a failed look-up), kind 1 switches to the alternate definition language.
 */
public final class RequestAction implements Provider {
    public final ProfileRequest viewModel;
    public final byte kind;

    public RequestAction(ProfileRequest viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        SearchViewModel model = (SearchViewModel) this.viewModel;
        if (this.kind == 0) {
            WordDetailUiState state = (WordDetailUiState) model.uiState.getValue();
            if (state.selectedWordCollection != null && state.definitionLanguage != null) {
                model.requestDefinition(state.selectedWordCollection.id, state.lookupQuery, true, state.definitionLanguage);
            }
        } else {
            model.publishContextChange();
        }
        return Unit.INSTANCE;
    }
}
