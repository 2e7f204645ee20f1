package unnamed;

/** A character style (SpanStyle) under its j21 name: the span style of a gu3, as annotated texts (yg) take it. */
public final class ja3 extends SpanAttributes {
    public ja3(SpanAttributes style) {
        super(style.color, style.fontSize, style.fontWeight, style.fontStyle, style.fontFamily, style.letterSpacing, style.background,
                style.textDecoration);
    }
}
