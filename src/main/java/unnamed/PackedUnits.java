package unnamed;

/** The two halves of a packed text unit (see TextUnit), under the names DensityConverter reads them by. */
public final class PackedUnits {
    private PackedUnits() {
    }

    /** The unit type bits (4294967296L for sp). */
    public static long rawType(long packed) {
        return TextUnit.getType(packed);
    }

    /** The float value in the low 32 bits. */
    public static float rawValue(long packed) {
        return TextUnit.getValue(packed);
    }
}
