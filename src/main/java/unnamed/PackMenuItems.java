package unnamed;

import app.ciji.R;

/**
 * The pack page menu's fixed item contents under the short names it reads (PackScreenContent 3):
 * B the sources item's text, C its icon (a book) and D the remove item's icon (a bin). Each is a
 * composable lambda of no parameters; the first commit gives their names only.
 */
public final class PackMenuItems {
    public static final q40 B = new ComposableLambda(-1029425210, false, new Item(0));
    public static final q40 C = new ComposableLambda(-1029425211, false, new Item(1));
    public static final q40 D = new ComposableLambda(-1029425212, false, new Item(2));

    private PackMenuItems() {
    }

    /** One content: 0 the sources text, 1 the book icon, 2 the bin icon (in the content colour). */
    static final class Item implements TwoArgFunction {
        private final int kind;

        Item(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            if (kind == 0) {
                LabelBlock.text(SearchStrings.stringResource(R.string.backup_entity_context_source, composer), composer);
            } else {
                Icons.icon(kind == 1 ? R.drawable.ic_book : R.drawable.ic_delete, null, null, 20.0F, 0L, composer, 0, 0x14);
            }
            return Unit.INSTANCE;
        }
    }
}
