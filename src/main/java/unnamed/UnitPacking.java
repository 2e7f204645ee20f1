package unnamed;

/** Packs a text unit (value and type), under the name DensityConverter uses; see UnitMath. */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(float value, long type) {
        return UnitMath.pack(value, type);
    }
}
