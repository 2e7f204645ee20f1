package unnamed;

/**
 * Text styles of the look-up cards as the screen scales them. No text-size setting reaches these
 * cards, so the styles stay as given.
 */
public final class TextScaling {
    private TextScaling() {
    }

    public static TextStyle2 withScale(TextStyle2 style, Composer composer, int changed) {
        return style;
    }

    public static TextStyle2 scaled(TextStyle2 style, Composer composer) {
        return style;
    }
}
