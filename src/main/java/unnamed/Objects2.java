package unnamed;

import java.util.Objects;

/** Object helpers under the name several files call them by; others add theirs beside. */
public final class Objects2 {
    private Objects2() {
    }

    /** Null-safe equals. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
