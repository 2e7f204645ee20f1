package unnamed;

/** Small numeric helpers under the name PcmUtil calls them by (Kotlin's coerceIn). Others add beside. */
public final class Ops {
    private Ops() {
    }

    public static int coerceIn(int value, int min, int max) {
        return MathUtil.coerceInInt(value, min, max);
    }
}
