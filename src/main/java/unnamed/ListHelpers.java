package unnamed;

import java.util.Collection;

/** Static helpers the program reaches under this name; here, adding to collections. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Adds every element of elements to destination; answers whether destination changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
