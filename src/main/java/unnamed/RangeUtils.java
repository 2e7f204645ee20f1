package unnamed;

/** Int ranges (Kotlin's until). Others add beside. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** from, from + 1, ..., to - 1; empty when to <= from. */
    public static Iterable<Integer> until(int from, int to) {
        return () -> new StepIterator(from, to - 1, 1);
    }
}
