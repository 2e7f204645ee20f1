package unnamed;

import java.util.List;

/** List look-ups under the name the add-word screen calls them by (see CollectionUtils). */
public final class Lists {
    private Lists() {
    }

    public static Object firstOrNull(List items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static Object first(List items) {
        return CollectionUtils.first(items);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionUtils.getOrNull(index, items);
    }
}
