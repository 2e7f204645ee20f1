/*
 * Packs two floats into one long, x in the upper 32 bits and y in the lower 32, so a 2D offset can
 * travel as a primitive. The static methods unpack each half with Float.intBitsToFloat, work on
 * the two components separately and repack them with floatToRawIntBits. The Offset wrapper only
 * carries that long, and its equals, hashCode and toString all work from the raw bits.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packed) {
        this.packedValue = packed;
    }

    /**
     * Bit 1 of mask keeps x from packed, otherwise x becomes 0.0f; bit 2 replaces the given y with
     * packed's y. With mask 0 the result is (0, y), and with mask 3 both components come from
     * packed.
     */
    public static long copy(long packed, float y, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) (packed & 4294967295L));
        }
        // The low half is masked to 32 bits because a negative int bit pattern would otherwise
        // sign-extend and fill the x half with ones.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long divide(float divisor, long packed) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) / divisor) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) / divisor)) << 32);
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final long minus(long packed, long other) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & other))) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32)))) << 32);
    }

    /**
     * Adds component by component: plus of (1, 2) and (3, 4) unpacks to 1+3 and 2+4 and repacks
     * (4, 6); minus has the same shape with subtraction.
     */
    public static final long plus(long packed, long other) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) + Float.intBitsToFloat((int) (4294967295L & other))) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) + Float.intBitsToFloat((int) (other >> 32)))) << 32);
    }

    /**
     * times(2, (1.5, -3)) gives (3, -6); divide follows float rules, so a zero divisor yields
     * infinities or NaN instead of throwing.
     */
    public static final long times(float factor, long packed) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) * factor) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) * factor)) << 32);
    }

    /**
     * The mask clears bit 31 of each half, so the unspecified check ignores the sign of both
     * components; any other value prints as Offset(x, y) through RoomTransactions.formatFloat.
     */
    public static String format(long packed) {
        // Both halves equal to the unspecified NaN pattern means no value was set
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            StringBuilder sb = new StringBuilder("Offset(");
            sb.append(RoomTransactions.formatFloat(Float.intBitsToFloat((int) (packed >> 32))));
            sb.append(", ");
            sb.append(RoomTransactions.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))));
            sb.append(')');
            return sb.toString();
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing raw bits means 0.0f and -0.0f components differ, while identical NaN bit
        // patterns compare equal.
        if ((obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
