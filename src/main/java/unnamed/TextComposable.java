package unnamed;

/** The text composable of a styled text under the name some screens call it by; see TextComposables.annotatedText. */
public final class TextComposable {
    private TextComposable() {
    }

    public static void basicText(CharSequence text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            TextAppearance style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.annotatedText(text, modifier, color, fontSize, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
