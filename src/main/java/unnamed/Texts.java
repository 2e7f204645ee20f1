package unnamed;

/** The text composable under the name some screens call it by (see TextComposables), and two string joins. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    /** Two parts joined. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** A builder holding prefix, count, middle, value and suffix in that order, for the caller to go on. */
    public static StringBuilder concat(int count, Object value, String prefix, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(count).append(middle).append(value).append(suffix);
    }
}
