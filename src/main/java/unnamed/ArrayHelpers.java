package unnamed;

import java.util.Arrays;
import java.util.List;

/** Array helpers (Kotlin's ArraysKt) under the name their callers use. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** A fixed-size list over the array. */
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    /** Sets the elements from fromIndex (inclusive) to toIndex (exclusive) to value. */
    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }
}
