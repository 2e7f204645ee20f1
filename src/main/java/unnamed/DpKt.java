package unnamed;

/** The rounded corner shape under the name some screens make it by; see RoundedShapes. */
public final class DpKt {
    private DpKt() {
    }

    /** The circle (every corner 50 percent of the shorter side). */
    public static final RoundedShape CIRCLE = RoundedShape.PILL;

    public static RoundedShape rounded(float radius) {
        return RoundedShapes.rounded(radius);
    }

    /** The rounded corner shape of that radius, under the name the settings menu makes it by. */
    public static RoundedShape dp(float radius) {
        return RoundedShapes.rounded(radius);
    }
}
