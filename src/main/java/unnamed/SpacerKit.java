package unnamed;

/** The spacer ({@link Spacers#spacer}) under the name the word detail's cards call it by. */
public final class SpacerKit {
    private SpacerKit() {
    }

    public static void spacer(Composer composer, Modifier2 modifier) {
        Spacers.spacer(composer, modifier);
    }
}
