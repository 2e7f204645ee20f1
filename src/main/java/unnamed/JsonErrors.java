package unnamed;

/** The divider ({@link Dividers#divider}) under the name the word detail's fallback card calls it by. */
public final class JsonErrors {
    private JsonErrors() {
    }

    public static void divider(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
