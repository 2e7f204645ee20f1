package unnamed;

/**
 * The text style as the p71 files hold it; every text style is a TextStyle2, which extends this.
 * a is TextStyle2.copy under the name those files call it.
 */
public abstract class w44 extends TextAppearance {
    public static TextStyle2 a(w44 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        return TextStyle2.copy((TextStyle2) style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textIndent,
                lineBreak, mask);
    }
}
