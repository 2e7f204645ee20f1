package unnamed;

/**
 * A size boxed as one long (packedValue: width in the high 32 bits, height in the low 32; as float
 * bits for a drawing size, whose "unspecified" value is 0x7fc000007fc00000), with the size helpers
 * the measure and paint code call under this name.
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    /** Whether a drawing size has no area: its width or height is 0 or less. */
    public static boolean isEmpty(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return "PackedSize(packedValue=" + this.packedValue + ")";
    }
}
