package unnamed;

/** Collection sizing under the name the export samples and measure policies call it by (see {@link CollectionUtil}). */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    /** The size of a collection, else the default. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtil.sizeOrDefault(items, defaultSize);
    }

    /** The size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtil.collectionSizeOrDefault(items, defaultSize);
    }
}
