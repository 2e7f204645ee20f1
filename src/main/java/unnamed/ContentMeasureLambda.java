package unnamed;

/**
 * Measure blocks of a layout that composes while it measures, picked by kind. Kind 20 is the lazy
 * layout's: given the subcompose scope and the constraints, it measures with the lazy layout's
 * policy through a LazyMeasureWrapper over the item content cache, whose item provider is the
 * cache's current IndexedSource (its items' keys and content types).
 */
public final class ContentMeasureLambda implements BiCallback {
    public final ComposableCache cache;
    public final ItemMeasurePolicy policy;
    public final byte kind;

    public ContentMeasureLambda(ComposableCache cache, ItemMeasurePolicy policy, byte kind) {
        this.cache = cache;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        final ComposableCache cache = this.cache;
        Action itemProvider = new Action() {
            @Override
            public Object invoke() {
                final IndexedSource source = (IndexedSource) cache.provider.get();
                return new LazyLayoutItemProvider() {
                    @Override
                    public Object getKey(int index) {
                        return source.get(index);
                    }

                    @Override
                    public Object getContentType(int index) {
                        return source.getDefault(index);
                    }
                };
            }
        };
        LazyMeasureWrapper wrapper = new LazyMeasureWrapper(new LazyLayoutItemContentFactory(cache, itemProvider), (SubcomposeMeasureScope) scope);
        return this.policy.measure(wrapper, (Long) constraints);
    }
}
