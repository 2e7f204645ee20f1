package unnamed;

/**
 * A character style of a highlighted range (the topic preview's emphasised words): the values
 * with a mask whose set bits leave a value unspecified, as SpanStyleSpec takes them.
 */
public final class SpanStyle2 extends SpanAttributes {
    public SpanStyle2(long color, long fontSize, WeightValue fontWeight, Integer fontStyle, Object fontSynthesis, FontFamily fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, int mask) {
        super((mask & 1) != 0 ? UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? TextUnit.Unspecified : fontSize,
                (mask & 4) != 0 ? null : (FontWeight) fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x80) != 0 ? TextUnit.Unspecified : letterSpacing, (mask & 0x800) != 0 ? UNSPECIFIED_COLOR : background,
                (mask & 0x1000) != 0 ? null : textDecoration);
    }
}
