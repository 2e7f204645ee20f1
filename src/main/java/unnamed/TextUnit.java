/*
 * Stores a text size as one packed long: the low 32 bits hold float bits and bits 32–39 hold an
 * index into UNITS. format turns index 0 into "Unspecified", index 1 into a ".sp" suffix and index
 * 2 into an ".em" suffix. Equality and hashing compare only the packed long.
 */
package unnamed;

public final class TextUnit {
    /**
     * Each entry's packed value equals its index shifted left 32 bits, so getType returns the type
     * bits still in position.
     */
    public static final TextUnitValue[] UNITS = {new TextUnitValue(0L), new TextUnitValue(4294967296L), new TextUnitValue(8589934592L)};
    public static final long Unspecified = UnitMath.pack(Float.NaN, 0L);
    public final long packed;

    public TextUnit(long packed) {
        this.packed = packed;
    }

    /**
     * Comparing raw bits makes NaN values with identical bits equal, unlike float ==.
     */
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    // Bits 32-39 hold the index of the unit type.
    public static final long getType(long packed) {
        // The index must be 0–2, because larger indices fall outside UNITS.
        return UNITS[(int) ((packed & 0xff00000000L) >>> 32)].packed;
    }

    // The low 32 bits hold the float value.
    public static final float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static boolean isSameValue(long first, long second) {
        return packedEquals(first, second);
    }

    public static String describe(long packed) {
        return format(packed);
    }

    public static String format(long packed) {
        long type = getType(packed);
        if (TextUnitValue.equalsPacked(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitValue.equalsPacked(type, 4294967296L)) {
            // For example, type bits 1L<<32 combined with the bits of 16f format as "16.0.sp".
            return getValue(packed) + ".sp";
        }
        if (TextUnitValue.equalsPacked(type, 8589934592L)) {
            return getValue(packed) + ".em";
        }
        return "Invalid";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return this.packed == ((TextUnit) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return format(this.packed);
    }
}
