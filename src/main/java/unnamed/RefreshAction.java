package unnamed;

import java.time.Instant;

/**
 * The word detail note menu's Delete (kind 2): the menu closes and the selected word's note is
 * cleared (its word_collections row rewritten without it) on the view model's scope.
 */
public final class RefreshAction implements Provider {
    public final ProfileRequest viewModel;
    public final MutableState menu;
    public final byte kind;

    public RefreshAction(ProfileRequest viewModel, MutableState menu, byte kind) {
        this.viewModel = viewModel;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.menu.setValue(false);
        SearchViewModel model = (SearchViewModel) this.viewModel;
        WordCollection selected = ((WordDetailUiState) model.uiState.getValue()).selectedWordCollection;
        if (selected != null) {
            WordCollection cleared = new WordCollection(selected.id, selected.word, selected.highlightStart, selected.highlightLength, null,
                    selected.addDate, Instant.now(), selected.wordContextId, selected.userReviewIntervalDays);
            CollectionUtil.launch(IsDarkKt.viewModelScope(model), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                ContextStoreDaoKt.insertCollection(model.database.wordCollectionRepository(), cleared);
                return kotlin.Unit.INSTANCE;
            }, 3);
        }
        return Unit.INSTANCE;
    }
}
