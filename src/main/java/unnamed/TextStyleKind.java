package unnamed;

/** Character styles some texts are given whole: Bold. */
public final class TextStyleKind {
    public static final SpanAttributes Bold = new SpanAttributes(SpanAttributes.UNSPECIFIED_COLOR, TextUnit.Unspecified, FontWeight.Bold, null, null,
            TextUnit.Unspecified, SpanAttributes.UNSPECIFIED_COLOR, null);

    private TextStyleKind() {
    }
}
