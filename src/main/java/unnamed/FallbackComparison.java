package unnamed;

/** The comparison KindComparator falls back to: Kotlin's compareValues (nulls first, else the values' own order). */
public final class FallbackComparison {
    private FallbackComparison() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> COMPARE = (a, b) -> {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    };
}
