package unnamed;

/** Packed offsets (x float bits high, y low) as the j21 files handle them; see Dimension. */
public final class d32 {
    private d32() {
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    /** Distance from the origin. */
    public static float d(long offset) {
        float x = Dimension.x(offset);
        float y = Dimension.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static long e(long first, long second) {
        return Dimension.minus(first, second);
    }

    public static long f(long first, long second) {
        return Dimension.plus(first, second);
    }

    public static String h(long offset) {
        return "Offset(" + Dimension.x(offset) + ", " + Dimension.y(offset) + ")";
    }
}
