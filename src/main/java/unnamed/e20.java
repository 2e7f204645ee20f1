package unnamed;

import java.util.Collection;

/** Collection helpers under a short name (Kotlin's collections facade). */
public final class e20 {
    private e20() {
    }

    /** The iterable's size when it is a collection, else the default (to size a new list). */
    public static int l0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
