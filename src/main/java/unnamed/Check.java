package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class Check implements HorizontalAlign {
    /** Which alignment an instance is: kind 1 keeps children at the start. */
    public final byte kind;

    public Check() {
        this.kind = 0;
    }

    public Check(byte kind) {
        this.kind = kind;
    }

    /** The start alignment (kind 1), as the spaced arrangements take it: 0, or the far end in a right-to-left layout. */
    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? 0 : space - size;
    }

    /**
     * A branch that no value should reach.
     */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A rejected argument (Kotlin's require): throws IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An index outside a list (Kotlin's AbstractList.checkElementIndex): throws IndexOutOfBoundsException. */
    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A branch of a sealed type that no value should reach (Kotlin's when without else). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A broken state (Kotlin's error/check): throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A broken state naming the value: throws IllegalStateException with the message followed by the value. */
    public static void failWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A reduce over an empty collection (PackUtils.resolveMark). */
    public static void unreachableEmpty() {
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }
}
