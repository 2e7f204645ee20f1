package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The receiver of a lazy list's content: item and items add intervals of items, each made by a
 * composable lambda of (item scope, index, composer, changed); ComposeBuilders.lazyList composes them.
 */
public final class LazyListScope implements ListItemScope {
    private static final int LIST_KEY = 1254950166;
    private static final int ITEM_KEY = -1090290573;

    public final IntervalList intervals = new IntervalList();

    /**
     * Composes a lazy list: content adds the items to a new scope; then every item is composed, in a
     * group keyed by its key (or index), into a column that scrolls vertically. The host shows every
     * item (nothing is left out for being off screen).
     */
    @SuppressWarnings("unchecked")
    public static void compose(Modifier2 modifier, Invokable content, Composer composer) {
        composer.startReplaceGroup(LIST_KEY);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Modifier2 base = modifier != null ? modifier : IdentityModifier.INSTANCE;
        KitNodes.column(Arrangements.TOP, Layouts.START, Scrolling.verticalScroll(base, Scrolling.rememberScrollState(composer), false, true), composer);
        for (int index = 0; index < scope.intervals.size; index++) {
            IntervalEntry entry = scope.intervals.get(index);
            LazyItemDescriptor item = (LazyItemDescriptor) entry.value;
            int local = index - entry.startIndex;
            composer.startMovableGroup(ITEM_KEY, item.key != null ? item.key.invoke(local) : Integer.valueOf(index));
            ((Function4<Object, Object, Object, Object, Object>) item.itemContent).invoke(scope, local, composer, 0);
            composer.endGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** One item; content is a composable lambda of (item scope, composer, changed). */
    public void item(Object key, Object contentType, Object content) {
        @SuppressWarnings("unchecked")
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        Function4<Object, Object, Object, Object, Object> itemContent = (scope, index, composer, changed) -> body.invoke(scope, composer, changed);
        this.intervals.add(1, new LazyItemDescriptor(key == null ? null : constant(key), contentType == null ? null : constant(contentType), null, itemContent));
    }

    /** count items; itemContent is a composable lambda of (item scope, index, composer, changed). */
    public void items(int count, ValueFunction key, ValueFunction contentType, Object itemContent) {
        this.intervals.add(count, new LazyItemDescriptor(key, contentType, null, itemContent));
    }

    private static ValueFunction constant(Object value) {
        return new ValueFunction() {
            @Override
            public Object invoke(Object index) {
                return value;
            }
        };
    }
}
