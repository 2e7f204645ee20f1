package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home feed: its elements one under another in a column that scrolls by the feed state, with
 * the layout's spacing between them and the footer after the last. Each element is composed in a
 * group keyed by its id, and its height is told to the state, which gives the section picker and
 * the scroll actions the elements' places.
 */
public final class FeedLayout {
    /** The layout settings of the feed when the screen is given none: 12 dp between elements. */
    public static final FeedConfig defaultConfig = FeedConfig.DEFAULT;

    private static final int KEY = 1946212705;
    private static final int ITEM_KEY = 1946212706;

    private FeedLayout() {
    }

    /**
     * items are the feed's elements (FeedItem ids key them), itemContent a composable lambda of one
     * element, footer a composable lambda of none; padding is the content padding inside the scroll.
     */
    public static void show(List items, FeedState state, DyLayout layout, Object itemContent, Object footer,
            Modifier2 modifier, ContentPadding padding, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Density2 density = (Density2) composer.consume(UiLocals.DENSITY);
        float top = padding != null ? padding.calculateTopPadding() : 0.0F;
        float bottom = padding != null ? padding.calculateBottomPadding() : 0.0F;
        ArrayList<String> keys = new ArrayList<>();
        for (Object item : items) {
            keys.add(keyOf(item));
        }
        state.onLayout(layout, keys, density.toPx(layout.spacing), density.toPx(top));
        Modifier2 viewport = UiKit.onSizeChanged(modifier != null ? modifier : IdentityModifier.INSTANCE,
                (ValueConsumer) size -> {
                    state.onViewport((int) ((Long) size & 0xFFFFFFFFL));
                    return Unit.INSTANCE;
                });
        Modifier2 column = Layouts.paddingAll4(Scrolling.verticalScroll(viewport, state.scroll, false, true), 0.0F, top,
                0.0F, bottom);
        KitNodes.column(new SpacedArrangement(layout.spacing, false, null), Layouts.START, column, composer);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String key = keys.get(i);
            composer.startMovableGroup(ITEM_KEY, key);
            Modifier2 measured = UiKit.onSizeChanged(Sizes.fillMaxWidth, (ValueConsumer) size -> {
                state.onItemHeight(key, (int) ((Long) size & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            });
            KitNodes.box(Layouts.TOP_START, measured, composer);
            KitNodes.scoped(itemContent, item, composer, 0);
            composer.end(true);
            composer.endMovableGroup();
        }
        KitNodes.content(footer, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The key of an element: a FeedItem's or CatalogGroup's id, else its place in the text. */
    static String keyOf(Object item) {
        if (item instanceof FeedItem) {
            return ((FeedItem) item).id;
        }
        if (item instanceof CatalogGroup) {
            return ((CatalogGroup) item).id;
        }
        return String.valueOf(item);
    }
}
