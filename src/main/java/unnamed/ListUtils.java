package unnamed;

import java.util.Collection;

/** List helpers under the names the mark editor calls. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Adds every item of items to target (Kotlin's addAll); true when target changed. */
    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** Removes and returns the last element (Kotlin's MutableList.removeLast; = StackOps.removeLast). */
    public static Object removeLast(java.util.List list) {
        return StackOps.removeLast(list);
    }
}
