/*
 * Gives callers three names for one text composable, and each one passes its arguments unchanged
 * to TextComposables.text. Two of them take a TextAppearance style. The other takes a TextStyle
 * and casts it before passing it on.
 */
package unnamed;

/** Composables under the name some screens call them by: the text composable, under each name its callers use (see TextComposables). */
public final class TextKt {
    private TextKt() {
    }

    /**
     * Passes every argument, the changed and defaults masks included, to TextComposables.text
     * unchanged.
     */
    public static void Text(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * The style is cast to TextAppearance, so a TextStyle of any other class throws
     * ClassCastException; a null style passes through.
     */
    public static void text(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, (TextAppearance) style, composer, changed, changed1, defaults);
    }

    /**
     * Does the same as Text, taking the same parameter types, under the name b.
     */
    public static void b(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
