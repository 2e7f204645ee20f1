/*
 * Passes each call straight to TextComposables with every argument, including the composer and its
 * change masks, in the same order, so the plain and styled text composables behave exactly as when
 * called directly.
 */
package unnamed;

/** Composables under the name some screens call them by: the text composable (see TextComposables). */
public final class et3 {
    /**
     * Private, so this holder of static methods is never instantiated.
     */
    private et3() {
    }

    /**
     * Plain string form; the changed, changed1 and defaults masks follow the callee's scheme and
     * pass through as given.
     */
    public static void b(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    /** The text composable of a styled text; see TextComposables.annotatedText. */
    public static void c(CharSequence text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
            TextAppearance style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.annotatedText(text, modifier, color, fontSize, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
