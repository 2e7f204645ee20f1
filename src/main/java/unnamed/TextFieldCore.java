/*
 * Forwards a text call to TextComposables.text, taking a FontWeights weight and a TextStyle style
 * and casting them to the types that method takes.
 */
package unnamed;

/** Composables under the name some screens call them by: the text composable (see TextComposables). */
public final class TextFieldCore {
    private TextFieldCore() {
    }

    public static void text(String text, Modifier2 modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // A weight that is not a FontWeight, or a style that is not a TextAppearance, throws
        // ClassCastException here; null passes through both casts.
        TextComposables.text(text, modifier, color, fontSize, (FontWeight) fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, (TextAppearance) style, composer, changed, changed1, defaults);
    }
}
