package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** Back-stack helpers: the screens pop their route with {@link #removeLast}. */
public final class StackOps {
    private StackOps() {
    }

    /** Removes and returns the last element, as Kotlin's MutableList.removeLast does. */
    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
