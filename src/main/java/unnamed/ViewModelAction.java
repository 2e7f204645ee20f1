package unnamed;

/** The word detail's dictionary entry switch to the alternate definition language (kind 4): the view model publishes the change. */
public final class ViewModelAction implements Action {
    public final SearchViewModel viewModel;
    public final byte kind;

    public ViewModelAction(SearchViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.viewModel.publishContextChange();
        return Unit.INSTANCE;
    }
}
