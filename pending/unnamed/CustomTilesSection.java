/*
 * Builds the custom-tiles part of a lazy list. Every call adds the custom tiles item. A featured
 * block is added only when a preset store exists and featured content is loading, needs a retry,
 * or is non-empty. Observable flags and the featured list are read on each invocation, and the
 * callbacks and strings are passed through to the child lambdas.
 */
package unnamed;

import java.util.List;

public final class CustomTilesSection implements Invokable {
    public final QuickActionPresetStore appState;
    public final List items;
    public final CoroutineScope tileCallbacks;
    public final FeaturedCallbacks featuredCallbacks;
    public final Invokable content;
    public final MutableFlag featuredItems;
    public final MutableFlag loadingFlag;
    public final MutableFlag retryFlag;
    public final List tiles;
    public final Function2 onTileClick;
    public final FeaturedClickHandler onFeaturedClick;
    public final Function2 onRetry;
    public final MutableFlag onMore;
    public final ExistingWordMap strings;
    public final Navigator navigator;

    public CustomTilesSection(
            QuickActionPresetStore appState,
            List items,
            CoroutineScope localTileCallbacks,
            FeaturedCallbacks localFeaturedCallbacks,
            Invokable content,
            MutableFlag featuredItems,
            MutableFlag loadingFlag,
            MutableFlag retryFlag,
            List tiles,
            Function2 onTileClick,
            FeaturedClickHandler onFeaturedClick,
            Function2 onRetry,
            MutableFlag onMore,
            ExistingWordMap strings,
            Navigator navigator) {
        this.appState = appState;
        this.items = items;
        this.tileCallbacks = localTileCallbacks;
        this.featuredCallbacks = localFeaturedCallbacks;
        this.content = content;
        this.featuredItems = featuredItems;
        this.loadingFlag = loadingFlag;
        this.retryFlag = retryFlag;
        this.tiles = tiles;
        this.onTileClick = onTileClick;
        this.onFeaturedClick = onFeaturedClick;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.strings = strings;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object object) {
        LazyScope lazyScope = (LazyScope) object;
        // The "custom_tiles" item is added whether or not the store is present or featured items
        // exist.
        LazyScope.item$default(
                lazyScope,
                "custom_tiles",
                new ComposableLambda(
                        1263149104,
                        true,
                        new TilesLambda(
                                this.items,
                                this.tileCallbacks,
                                this.featuredCallbacks,
                                this.content,
                                (byte) 1)),
                2);
        // Read once here and reused below, so the header test and the item choice both see the
        // same list.
        List featured = (List) this.featuredItems.getValue();

        QuickActionPresetStore store = this.appState;

        // With no preset store, nothing featured is shown, whatever the flags say.
        if (store != null) {
            boolean isLoading = (Boolean) this.loadingFlag.getValue();

            // The header appears if any one condition holds. Example: featured null, loading
            // false, retry true gives the header plus the retry item.
            if (isLoading
                    || (Boolean) this.retryFlag.getValue()
                    || featured != null && !featured.isEmpty()) {
                LazyScope.item$default(
                        lazyScope,
                        "featured_header",
                        ComposeUiHelpers.featuredHeader,
                        2);
                // A non-null list takes priority over the loading and retry placeholders. A
                // non-null but empty list while loading therefore shows the header and zero
                // indexed items, not the loading item.
                if (featured != null) {
                    lazyScope.itemsIndexed(
                            featured.size(),
                            new KeyLambda(new FactoryLambda((byte) 29), featured, (byte) 11),
                            new TypeLambda(featured, (byte) 4),
                            new ComposableLambda(
                                    802480018,
                                    true,
                                    new FeaturedContent(
                                            featured,
                                            this.tiles,
                                            this.tileCallbacks,
                                            this.featuredCallbacks,
                                            this.onTileClick,
                                            this.onFeaturedClick,
                                            this.onRetry,
                                            this.onMore,
                                            this.strings)));
                } else {
                    // Loading is checked before retry, so when both flags are true only the
                    // loading placeholder is shown.
                    if (((Boolean) this.loadingFlag.getValue()).booleanValue()) {
                        LazyScope.item$default(
                                lazyScope,
                                "featured_loading",
                                ComposeUiHelpers.featuredLoading,
                                2);
                    } else if (((Boolean) this.retryFlag.getValue()).booleanValue()) {

                        // Reached only when the list is null, loading is false and retry is true.
                        LazyScope.item$default(
                                lazyScope,
                                "featured_retry",
                                new ComposableLambda(
                                        -163512715,
                                        true,
                                        new ResourcesWrapper(this.navigator, (byte) 9)),
                                2);
                    }
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}
