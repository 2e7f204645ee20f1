package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The receiver of a lazy grid's content: item and items add intervals of cells, each made by a
 * composable lambda of (item scope, index, composer, changed); {@link #compose} lays them out in
 * rows of the grid's column count. The host shows every cell (nothing is left out for being off
 * screen), as the lazy list does.
 */
public final class LazyGridScope {
    private static final int GRID_KEY = 1489327412;
    private static final int ITEM_KEY = -1090290574;

    public final IntervalList intervals = new IntervalList();

    /**
     * Composes a vertical lazy grid: content adds the cells to a new scope; then the cells are
     * composed row by row (columns.count to a row, equal widths), each in a group keyed by its key
     * (or index), inside a column that scrolls vertically and leaves contentPadding around them.
     */
    @SuppressWarnings("unchecked")
    public static void compose(GridColumns columns, Modifier2 modifier, ContentPadding contentPadding, Object verticalArrangement,
            Object horizontalArrangement, ValueConsumer content, Composer composer) {
        composer.startReplaceGroup(GRID_KEY);
        LazyGridScope scope = new LazyGridScope();
        content.accept(scope);
        Modifier2 base = modifier != null ? modifier : IdentityModifier.INSTANCE;
        Modifier2 scrolling = Scrolling.verticalScroll(base, Scrolling.rememberScrollState(composer), false, true);
        if (contentPadding != null) {
            scrolling = PaddingUtil.paddingSides(scrolling, contentPadding.calculateStartPadding(), contentPadding.calculateTopPadding(),
                    contentPadding.calculateEndPadding(), contentPadding.calculateBottomPadding(), 0);
        }
        KitNodes.column(verticalArrangement != null ? verticalArrangement : Arrangements.TOP, Layouts.START, scrolling, composer);
        int perRow = Math.max(1, columns.count);
        int total = scope.intervals.size;
        for (int rowStart = 0; rowStart < total; rowStart += perRow) {
            KitNodes.row(horizontalArrangement != null ? horizontalArrangement : Arrangements.START, Layouts.TOP,
                    Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), composer);
            for (int index = rowStart; index < rowStart + perRow; index++) {
                // A short last row keeps its cells the width of the others: empty cells fill the rest.
                KitNodes.box(Layouts.TOP_START, new LayoutWeight(1.0F, true), composer);
                if (index < total) {
                    IntervalEntry entry = scope.intervals.get(index);
                    LazyItemDescriptor item = (LazyItemDescriptor) entry.value;
                    int local = index - entry.startIndex;
                    composer.startMovableGroup(ITEM_KEY, item.key != null ? item.key.invoke(local) : Integer.valueOf(index));
                    ((Function4<Object, Object, Object, Object, Object>) item.itemContent).invoke(scope, local, composer, 0);
                    composer.endGroup();
                }
                composer.end(true);
            }
            composer.end(true);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * One cell; content is a composable lambda of (item scope, composer, changed). The span is not
     * used: every cell is one column.
     */
    public void item(Object key, Object span, Object contentType, Object content) {
        @SuppressWarnings("unchecked")
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        Function4<Object, Object, Object, Object, Object> itemContent = (scope, index, composer, changed) -> body.invoke(scope, composer, changed);
        this.intervals.add(1, new LazyItemDescriptor(key == null ? null : constant(key), contentType == null ? null : constant(contentType), null,
                itemContent));
    }

    /**
     * count cells; itemContent is a composable lambda of (item scope, index, composer, changed). The
     * span is not used: every cell is one column.
     */
    public void items(int count, ValueFunction key, Object span, ValueFunction contentType, Object itemContent) {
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
