package unnamed;

/**
 * The stage items of the review's end-of-stage menu (ComposeLambdaBlock kind 8): kind 0 ends the
 * stage now, so that its end sheet shows as after its last word (finishSession); kind 1 goes
 * through the stage's words again from the first. Either closes the menu first, as the menu's exit
 * item does (ActionTask2 kind 23).
 */
public final class StageClickLambda implements Action {
    public final ReviewViewModel viewModel;
    public final MutableState menuExpanded;
    public final byte kind;

    public StageClickLambda(ReviewViewModel viewModel, MutableState menuExpanded, byte kind) {
        this.viewModel = viewModel;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        this.menuExpanded.setValue(Boolean.FALSE);
        if (this.kind == 0) {
            this.viewModel.finishSession();
        } else {
            ReviewUiState state = this.viewModel.getState().getValue();
            this.viewModel.beginStage(state.stage, state.words, false, false, 0, false);
        }
        return Unit.INSTANCE;
    }
}
