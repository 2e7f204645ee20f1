package unnamed;

import java.util.Collection;

/** Iterable helpers under the name the Home feed's grouping uses. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The iterable's size when it is a collection, else the default (to size a new collection). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
