package unnamed;

/**
 * A character style as the annotated texts make it: the values with a mask whose set bits leave a
 * value unspecified (bit 0 colour, 1 size, 2 weight, 3 slant, 5 family, 7 letter spacing, 11
 * background, 12 decoration). See SpanAttributes.
 */
public final class SpanStyleSpec extends SpanAttributes {
    public SpanStyleSpec(long color, long fontSize, WeightValue fontWeight, Integer fontStyle, Object fontSynthesis, FontFamily fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, int mask) {
        super((mask & 1) != 0 ? UNSPECIFIED_COLOR : color, (mask & 2) != 0 ? TextUnit.Unspecified : fontSize,
                (mask & 4) != 0 ? null : (FontWeight) fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x80) != 0 ? TextUnit.Unspecified : letterSpacing, (mask & 0x800) != 0 ? UNSPECIFIED_COLOR : background,
                (mask & 0x1000) != 0 ? null : textDecoration);
    }
}
