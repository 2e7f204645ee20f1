package unnamed;

/** The divider composable under the name some screens call it by; see dt#l. Others add beside. */
public final class Dividers {
    private Dividers() {
    }

    public static void horizontalDivider(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        dt.l(modifier, thickness, color, composer, changed, defaults);
    }

    /** The same divider under the name the review hint calls it by. */
    public static void divider(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        dt.l(modifier, thickness, color, composer, changed, defaults);
    }
}
