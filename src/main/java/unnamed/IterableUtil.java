package unnamed;

/** Kotlin's collectionSizeOrDefault under the name the photo's box layout calls it by; see CollectionSizes. */
public final class IterableUtil {
    private IterableUtil() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(items, defaultSize);
    }
}
