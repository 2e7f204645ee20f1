package unnamed;

/**
 * The word detail's actions on one dictionary entry: kind 3 deletes the entry (its word_definitions
 * row) on the view model's scope; kind 4 (a long press on its card) opens the entry's menu (the
 * state holds the id of the entry whose menu is open).
 */
public final class PairAction implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind == 3) {
            SearchViewModel model = (SearchViewModel) this.first;
            DictionaryItem entry = (DictionaryItem) this.second;
            WordCollectionRepository store = model.database.wordCollectionRepository();
            CollectionUtil.launch(IsDarkKt.viewModelScope(model), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                    DbTransactions.execute(null, new EntityWriteBlock(store, entry, null, (byte) 28), model.database, false, true), 3);
        } else {
            ((MutableState) this.second).setValue(((DictionaryItem) this.first).id);
        }
        return Unit.INSTANCE;
    }
}
