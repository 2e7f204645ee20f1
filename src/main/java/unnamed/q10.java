package unnamed;

import java.util.List;

/**
 * List helpers under the short name the screens call them by (Kotlin's collection functions).
 * {@link #z0} is lastOrNull: the back-stack actions read the top route with it.
 */
public final class q10 {
    private q10() {
    }

    /** The last element of list, or null when it is empty. */
    public static Object z0(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
