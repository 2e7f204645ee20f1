package unnamed;

/** Packs text sizes: the float's bits in the low 32 bits, the unit (TextUnitValue) above them. */
public final class UnitMath {
    private UnitMath() {
    }

    public static long pack(float value, long unitBits) {
        return unitBits | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
