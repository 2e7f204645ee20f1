package unnamed;

/** Kotlin's collectionSizeOrDefault under the name the photo's box layout calls it by; see CollectionSizes. */
public final class IterableUtil {
    private IterableUtil() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(items, defaultSize);
    }

    /** Whether the items hold the element (Kotlin's Iterable.contains; MutableKeySet.retainAll). */
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
