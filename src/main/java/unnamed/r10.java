package unnamed;

/**
 * Collection sizes under their short name (Kotlin's collectionSizeOrDefault): the size of a
 * collection, else the default. Stands beside {@link CollectionSizes}.
 */
public final class r10 {
    private r10() {
    }

    public static int h0(Iterable items, int defaultSize) {
        return CollectionSizes.sizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionSizes.sizeOrDefault(items, defaultSize);
    }
}
