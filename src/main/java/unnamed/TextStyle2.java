package unnamed;

/**
 * The style text is set in: a character part (SpanAttributes: colour, size, weight, family,
 * spacing) and a paragraph part (ParagraphStyle: alignment, line height, line breaking). The
 * copy functions (under the names the screens call them: copy, copyOf, withOverrides, derive)
 * take the values the screens change, with a mask whose set bits keep this style's value: bit 0
 * colour, 1 size, 2 weight, 5 family, 7 letter spacing, 12 decoration, 17 line height, 18 indent,
 * 21 line break.
 */
public class TextStyle2 extends w44 {
    public static final long UNSPECIFIED_UNIT = TextUnit.Unspecified;
    public static final TextStyle2 Default = new TextStyle2(
            new SpanAttributes(SpanAttributes.UNSPECIFIED_COLOR, UNSPECIFIED_UNIT, null, null, null, UNSPECIFIED_UNIT, SpanAttributes.UNSPECIFIED_COLOR, null),
            new ParagraphStyle(TextAlignUtil.UNSPECIFIED, TextDirectionUtil.UNSPECIFIED, UNSPECIFIED_UNIT, null, null, null, LineBreakUtil.UNSPECIFIED,
                    HyphensUtil.UNSPECIFIED, null));

    public final SpanAttributes spanStyle;
    public final ParagraphStyle paragraphStyle;

    public TextStyle2(SpanAttributes spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /**
     * A style of the given values; a set mask bit leaves the value unspecified (bit 0 colour, 1
     * size, 2 weight, 7 letter spacing, 15 alignment, 17 line height).
     */
    public TextStyle2(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(new SpanAttributes((mask & 1) != 0 ? SpanAttributes.UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize,
                        (mask & 4) != 0 ? null : fontWeight, null, null, (mask & 0x80) != 0 ? UNSPECIFIED_UNIT : letterSpacing,
                        SpanAttributes.UNSPECIFIED_COLOR, null),
                new ParagraphStyle((mask & 0x8000) != 0 ? TextAlignUtil.UNSPECIFIED : textAlign, TextDirectionUtil.UNSPECIFIED,
                        (mask & 0x20000) != 0 ? UNSPECIFIED_UNIT : lineHeight, null, null, null, LineBreakUtil.UNSPECIFIED, HyphensUtil.UNSPECIFIED, null));
    }

    public static TextStyle2 copy(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        SpanAttributes span = style.spanStyle;
        ParagraphStyle paragraph = style.paragraphStyle;
        SpanAttributes newSpan = new SpanAttributes(
                (mask & 1) != 0 ? span.color : color,
                (mask & 2) != 0 ? span.fontSize : fontSize,
                (mask & 4) != 0 ? span.fontWeight : fontWeight,
                span.fontStyle,
                (mask & 0x20) != 0 ? span.fontFamily : fontFamily,
                (mask & 0x80) != 0 ? span.letterSpacing : letterSpacing,
                span.background,
                (mask & 0x1000) != 0 ? span.textDecoration : textDecoration);
        ParagraphStyle newParagraph = new ParagraphStyle(paragraph.textAlign, paragraph.textDirection,
                (mask & 0x20000) != 0 ? paragraph.lineHeight : lineHeight,
                (mask & 0x40000) != 0 ? paragraph.textIndent : textIndent,
                paragraph.platformStyle, paragraph.lineHeightStyle,
                (mask & 0x200000) != 0 ? paragraph.lineBreak : lineBreak,
                paragraph.hyphens, paragraph.textMotion);
        return new TextStyle2(newSpan, newParagraph);
    }

    /** copy, under the name some screens call it. */
    public static TextStyle2 copyOf(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textIndent, lineBreak, mask);
    }

    /** copy, under the name some screens call it. */
    public static TextStyle2 withOverrides(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textIndent, lineBreak, mask);
    }

    /** copy, under the name some screens call it. */
    public static TextStyle2 derive(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textIndent, lineBreak, mask);
    }

    /** This style with the specified values of other laid over it. */
    public final TextStyle2 merge(TextStyle2 other) {
        if (other == null || other == Default) {
            return this;
        }
        return new TextStyle2(this.spanStyle.merge(other.spanStyle), this.paragraphStyle.merge(other.paragraphStyle));
    }

    public final long getColor() {
        return this.spanStyle.color;
    }

    public final long getFontSize() {
        return this.spanStyle.fontSize;
    }

    public final long getLineHeight() {
        return this.paragraphStyle.lineHeight;
    }

    public final int getTextAlign() {
        return this.paragraphStyle.textAlign;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle2)) {
            return false;
        }
        TextStyle2 style = (TextStyle2) other;
        return this.spanStyle.equals(style.spanStyle) && this.paragraphStyle.equals(style.paragraphStyle);
    }

    @Override
    public final int hashCode() {
        return this.spanStyle.hashCode() * 31 + this.paragraphStyle.hashCode();
    }

    @Override
    public final String toString() {
        return "TextStyle(" + this.spanStyle + ", " + this.paragraphStyle + ")";
    }
}
