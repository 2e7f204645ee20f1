/*
 * Deletes each collection in the list it is given, one id at a time, through the database's word
 * collection repository. It then runs onDeleted once.
 */
package unnamed;

import java.util.List;

/**
 * The job that SearchViewModel.deleteOtherDefinitions launches: deletes every gathered word
 * collection (all but the selection), then tells the caller through its callback.
 */
public final class DeleteOthersLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List collections;
    public final SearchViewModel viewModel;
    public final LogEntry selected;
    public final Action onDeleted;
    public final byte kind;

    public DeleteOthersLambda(List collections, SearchViewModel viewModel, LogEntry selected, Action onDeleted, Object completion, byte kind) {
        this.collections = collections;
        this.viewModel = viewModel;
        this.selected = selected;
        this.onDeleted = onDeleted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        WordCollectionRepository store = this.viewModel.database.wordCollectionRepository();
        // Each element is cast to LogEntry, and only its id is read. An empty list deletes
        // nothing, but onDeleted still runs.
        for (Object collection : this.collections) {
            ContextStoreDaoKt.deleteCollection(store, ((LogEntry) collection).id);
        }
        // This runs only after the loop ends. If a delete throws, the callback never runs.
        this.onDeleted.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
