/*
 * Wraps a long that packs two 32-bit float bit patterns, one in each half. The static helpers read
 * the low half as the width and the high half as the height. Equality and hashing compare the
 * whole long.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackWidth(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float unpackHeight(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // Both halves hold NaN bits when the size is unspecified
        if (j != 9205357640488583168L) {
            // Prints the value read from the high half first, then " x ", then the value from the
            // low half, each formatted by DpValues.toDpString.
            return StringConcat.concat(DpValues.toDpString(unpackHeight(j)), " x ", DpValues.toDpString(unpackWidth(j)));
        }
        return "DpSize.Unspecified";
    }
}
