package unnamed;

import java.util.List;

/**
 * The source picker's lazy list content: the search field and then the sources that onPick adds
 * (see SheetPicker). In the narrow layout (kind 8) the picker's body and actions come first, so
 * they scroll with the list.
 */
public final class SearchContent implements Invokable {
    public final List sorted;
    public final Invokable onPick;
    public final Object body;
    public final Object actions;
    public final Object searchField;

    public SearchContent(List sorted, Invokable onPick, Object searchField) {
        this(sorted, onPick, null, null, searchField, (byte) 0);
    }

    public SearchContent(List sorted, Invokable onPick, Object body, Object actions, Object searchField, byte kind) {
        this.sorted = sorted;
        this.onPick = onPick;
        this.body = body;
        this.actions = actions;
        this.searchField = searchField;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        if (this.body != null) {
            scope.item("source_body", null, slot(this.body));
            scope.item("source_actions", null, slot(this.actions));
        }
        scope.item("source_search", null, slot(this.searchField));
        this.onPick.invoke(scope);
        return Unit.INSTANCE;
    }

    /** A composable lambda of no parameters as item content (which also takes the item scope). */
    private static kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot(Object lambda) {
        return (itemScope, composer, changed) -> {
            KitNodes.content(lambda, (Composer) composer, 6);
            return Unit.INSTANCE;
        };
    }
}
