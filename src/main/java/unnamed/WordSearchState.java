package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The word detail's state as the quick-action runner (MultiStepAction) reads it: state.stateFlow
 * is the view model's WordDetailUiState flow.
 */
public final class WordSearchState {
    public final Holder state;

    public WordSearchState(StateFlow uiState) {
        this.state = new Holder(uiState);
    }

    /** Holds the flow under the name the runner reads. */
    public static final class Holder {
        public final StateFlow stateFlow;

        public Holder(StateFlow stateFlow) {
            this.stateFlow = stateFlow;
        }
    }
}
