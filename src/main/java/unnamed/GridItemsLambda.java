package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The cells of a lazy grid, picked by kind. Kind 5 is the topic grid (SwitchedContentLambda kind
 * 2): a topic card for each item (its tap hands the item to onSelect), keyed by the topic's id,
 * then the plus card that runs action (when there is one).
 */
public final class GridItemsLambda implements ValueConsumer {
    public final List items;
    public final Action action;
    public final ValueConsumer onSelect;
    public final byte kind;

    public GridItemsLambda(List items, Action action, ValueConsumer onSelect, byte kind) {
        this.items = items;
        this.action = action;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object accept(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        for (Object element : this.items) {
            final TopicCardItem item = (TopicCardItem) element;
            final Action select = new Action() {
                @Override
                public Object invoke() {
                    return GridItemsLambda.this.onSelect.accept(item);
                }
            };
            Function3<Object, Object, Object, Object> card = (itemScope, composer, changed) -> {
                TopicComposables.TopicCard(item, select, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            };
            scope.item(item.topic.id, null, null, card);
        }
        if (this.action != null) {
            Function3<Object, Object, Object, Object> plus = (itemScope, composer, changed) -> {
                TopicComposables.EmptyChooserCard(this.action, (UiComposer) composer, 0);
                return Unit.INSTANCE;
            };
            scope.item(null, null, null, plus);
        }
        return Unit.INSTANCE;
    }
}
