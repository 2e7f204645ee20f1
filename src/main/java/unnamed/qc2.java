package unnamed;

/** Text sizes in sp as the p71 files make them (V). */
public final class qc2 {
    private qc2() {
    }

    public static long V(int value) {
        return UnitMath.pack(value, TextUnitValue.SP);
    }
}
