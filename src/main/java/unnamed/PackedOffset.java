package unnamed;

/**
 * An offset (x, y) packed in a long, x's float bits high and y's low (Compose's Offset), boxed so
 * that it can sit in a state or be passed as an object. Unspecified is two NaNs.
 */
public final class PackedOffset {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;
    /** The same packed long under the other name some callers read it by. */
    public final long packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /** The offset scaled by factor. */
    public static long times(float factor, long offset) {
        return of(x(offset) * factor, y(offset) * factor);
    }

    /** The sum of two offsets. */
    public static long plus(long first, long second) {
        return of(x(first) + x(second), y(first) + y(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return this.packedValue == UNSPECIFIED ? "Offset.Unspecified" : "Offset(" + x(this.packedValue) + ", " + y(this.packedValue) + ")";
    }
}
