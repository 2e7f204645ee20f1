package unnamed;

/** Text sizes in sp as some screens make them; see TextUnit. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return UnitMath.pack(value, TextUnitValue.SP);
    }

    public static long sp(float value) {
        return UnitMath.pack(value, TextUnitValue.SP);
    }
}
