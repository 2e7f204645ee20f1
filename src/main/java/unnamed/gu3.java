package unnamed;

/** A text style as the j21 files hold it (a TextStyle2); a(...) is its copy with some values replaced, field a its span style. */
public class gu3 extends TextStyle2 {
    /** Its character style (TextStyle.spanStyle), as the annotated texts of the j21 files take it. */
    public final ja3 a;

    public gu3(SpanAttributes spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
        this.a = new ja3(this.spanStyle);
    }

    /** TextStyle2.copy: set bits of mask keep style's own value (see there). */
    public static gu3 a(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        TextStyle2 copy = TextStyle2.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
                textIndent, lineBreak, mask);
        return new gu3(copy.spanStyle, copy.paragraphStyle);
    }
}
