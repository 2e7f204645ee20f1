package unnamed;

/**
 * A range of text (Kotlin Compose's TextRange): two ints packed into one long, the start in the
 * high half and the end in the low half. The end may come before the start (a backwards
 * selection); min and max order them. The static forms read a packed long directly.
 */
public final class IntPair {
    public final long value;
    /** The same packed long as {@link #value}, under the other name the program reads it by. */
    public final long packed;

    public IntPair(long value) {
        this.value = value;
        this.packed = value;
    }

    public IntPair(int start, int end) {
        this(pack(start, end));
    }

    /** The start and end packed into one long. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int length(long range) {
        return max(range) - min(range);
    }

    /** Whether the range is empty: a cursor rather than a selection. */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    /** Whether two packed ranges are the same range. */
    public static boolean matches(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(value) + ", " + end(value) + ")";
    }
}
