package unnamed;

/** TextStyle2 under the name the source sheet builds and copies its text styles by. */
public final class TextStyleSpec extends TextStyle2 {
    public TextStyleSpec(SpanAttributes spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    /** A style of the given values; a set mask bit leaves the value unspecified (see TextStyle2). */
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        super(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }

    /** TextStyle2.copy, answered as a TextStyleSpec. */
    public static TextStyleSpec copyOf(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        TextStyle2 copy = TextStyle2.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textIndent,
                lineBreak, mask);
        return new TextStyleSpec(copy.spanStyle, copy.paragraphStyle);
    }
}
