package unnamed;

import java.util.List;

/**
 * The Home feed's section picker: the feed's elements (its groups under the grouping in force)
 * in a menu over the screen, the selected one first marked; picking one selects it (onSelect)
 * and takes the feed there (onGo), a tap beside the menu closes it (onClose).
 * GroupNavKt.GroupByPicker is the other build's picker of the same shape.
 */
public final class SectionPicker {
    private SectionPicker() {
    }

    public static void show(SortOrder grouping, List items, String selectedId, ValueConsumer onSelect, ValueConsumer onGo,
            Action onClose, Composer composer, int changed) {
        DropdownMenus.menu(true, onClose, null, null, null, null, 0L, 0.0F,
                new Entries(items, selectedId, onSelect, onGo), composer, 0, 0x7c);
    }

    /** The menu's content: one item an element, titled by its text. */
    private static final class Entries implements ComposableBlock {
        private final List items;
        private final String selectedId;
        private final ValueConsumer onSelect;
        private final ValueConsumer onGo;

        Entries(List items, String selectedId, ValueConsumer onSelect, ValueConsumer onGo) {
            this.items = items;
            this.selectedId = selectedId;
            this.onSelect = onSelect;
            this.onGo = onGo;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            for (Object item : items) {
                FeedItem element = FeedItemBlock.asFeedItem(item);
                composer.startMovableGroup(-1886334153, element.id);
                String title = element.text != null ? element.text : element.id;
                String label = element.id.equals(selectedId) ? "\u2022 " + title : title;
                DropdownMenus.menuItem(new Label(label), new Go(element.id, onSelect, onGo), null, null, null, true, null,
                        composer, 0, 0x58);
                composer.endMovableGroup();
            }
            return Unit.INSTANCE;
        }
    }

    /** A menu item's text. */
    private static final class Label implements TwoArgFunction {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            TextComposables.text(text, IdentityModifier.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) composer, 0, 0, 0x3fffd);
            return Unit.INSTANCE;
        }
    }

    /** A menu item's action: select the element, then go to it. */
    private static final class Go implements Action {
        private final String id;
        private final ValueConsumer onSelect;
        private final ValueConsumer onGo;

        Go(String id, ValueConsumer onSelect, ValueConsumer onGo) {
            this.id = id;
            this.onSelect = onSelect;
            this.onGo = onGo;
        }

        @Override
        public Object invoke() {
            onSelect.accept(id);
            onGo.accept(id);
            return Unit.INSTANCE;
        }
    }
}
