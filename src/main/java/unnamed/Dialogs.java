package unnamed;

/** Composables under the name some screens call them by: the text composable (see TextComposables). */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showDialog(String text, Modifier2 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Wrapper2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAppearance style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
