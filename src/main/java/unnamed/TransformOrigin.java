/*
 * Wraps one packed long as a transform origin value, and compares, hashes and prints it by that
 * long alone.
 */
package unnamed;

public final class TransformOrigin {
    /**
     * Packs 0.5 for both components through FlowUtils.packFloats.
     */
    public static final long CENTER = FlowUtils.packFloats(0.5f, 0.5f);
    public static final int $stable = 0;
    /** Read, and dropped, by TransformParams before it takes CENTER; the first commit gives it no other use. */
    public static final int SENTINEL = 0;
    public final long packedValue;

    public TransformOrigin(long value) {
        packedValue = value;
    }

    public static final boolean m6469equalsimpl0(long first, long second) {
        return first == second;
    }

    public static String m6472toStringimpl(long value) {
        return "TransformOrigin(packedValue=" + value + ")";
    }

    /**
     * Equal only to another TransformOrigin holding the identical packed long; hashCode is derived
     * from the same long, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            long otherValue = ((TransformOrigin) obj).packedValue;
            if (packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return m6472toStringimpl(packedValue);
    }
}
