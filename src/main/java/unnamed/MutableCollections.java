package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollection helpers under the name the topic preview's policy calls them by. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every item of items to the collection; answers whether it changed. */
    public static boolean addAll(Collection collection, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= collection.add(item);
        }
        return changed;
    }
}
