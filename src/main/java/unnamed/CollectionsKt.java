package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Collection helpers under the name several screens call them by, over Kotlin's own
 * (kotlin.collections.CollectionsKt); drop takes the count first, as its callers pass it.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List sorted(Iterable elements) {
        return kotlin.collections.CollectionsKt.sorted((Iterable<Comparable>) elements);
    }

    public static List take(Iterable elements, int count) {
        return kotlin.collections.CollectionsKt.take(elements, count);
    }

    public static List drop(int count, Iterable elements) {
        return kotlin.collections.CollectionsKt.drop(elements, count);
    }

    /**
     * The elements' texts joined by separator. Bits of mask leave the separator (1), prefix (2),
     * postfix (4) and transform (32) at their defaults: ", ", none, none, toString.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** The size of a collection, else the default (a capacity hint for a list built from the elements). */
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    public static int initialCapacity(Iterable elements, int defaultSize) {
        return collectionSizeOrDefault(elements, defaultSize);
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return collectionSizeOrDefault(elements, defaultSize);
    }
}
