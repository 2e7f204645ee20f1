package unnamed;

/**
 * The job that SearchViewModel.deleteSelected launches: deletes the selected word collection (with
 * its phrases and definitions, as the store's delete does). The detail state follows through the
 * view model's table flows.
 */
public final class DeleteSelectedLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final LogEntry selected;
    public final byte kind;

    public DeleteSelectedLambda(SearchViewModel viewModel, LogEntry selected, Object completion, byte kind) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ContextStoreDaoKt.deleteCollection(this.viewModel.database.wordCollectionRepository(), this.selected.id);
        return kotlin.Unit.INSTANCE;
    }
}
