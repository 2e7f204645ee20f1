package unnamed;

/**
 * A text range packed in a long (start in the high 32 bits, end in the low 32; see
 * {@link TextUtils#packRange}), boxed where it is held as an object (a selection, a composition)
 * and read through the static helpers where it is held as a long. BASE is the companion's value
 * that the packing helpers read. TextUtils2 is this under the name the text field files use.
 */
public class PackedRange {
    public static final int BASE = 0;

    /** The empty range at offset 0. */
    public static final long DEFAULT_RANGE = 0L;

    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean rangeEquals(long first, long second) {
        return first == second;
    }

    public static String rangeToString(long range) {
        return "TextRange(" + getStart(range) + ", " + getEnd(range) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return rangeToString(this.packed);
    }
}
