/*
 * Applies scale factors, a height scale and an optional TypefaceSet to a TextStyle2. Font size and
 * line height are rescaled, and when a TypefaceSet is present the font family is replaced with its
 * family. applyScale and applyMaxSize both go through scaleUnits, which rescales only sizes whose
 * packed unit bits equal 0x100000000. Default has scales of 1 and no font or set.
 */
package unnamed;

public final class ScaledTextStyle {
    public static final ScaledTextStyle Default;
    public final String fontName;
    public final float scaleX;
    public final float scaleY;
    public final TypefaceSet shadow;
    public final float heightScale;

    static {
        Default = new ScaledTextStyle(null, 1.0f, 1.0f, null, 1.0f);
    }

    public ScaledTextStyle(final String fontName, final float scaleX, final float scaleY, final TypefaceSet shadow, final float heightScale) {
        this.fontName = fontName;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.shadow = shadow;
        this.heightScale = heightScale;
    }

    public static long scaleSize(final ScaledTextStyle scaledTextStyle, final long size) {
        // The factor is scaleX times scaleY, capped at Float.MAX_VALUE, and the unit bits of size
        // are kept while its value is multiplied; scales 2 and 1.5 turn a value of 10 into 30.
        final float min = Math.min(scaledTextStyle.scaleX * scaledTextStyle.scaleY, Float.MAX_VALUE);
        FlowCollector2.checkArithmetic(size);
        return FlowCollector2.pack(min * TextUnit.getValue(size), size & 0xFF00000000L);
    }

    public static TextStyle2 scaleUnits(final TextStyle2 textStyle2, final float fontScale, final float lineHeightScale) {
        // When both factors are exactly 1, the same instance is returned instead of a copy.
        if (fontScale == 1.0f && lineHeightScale == 1.0f) {
            return textStyle2;
        }
        final SpanAttributes spanStyle = textStyle2.spanStyle;
        final ParagraphStyle paragraphStyle = textStyle2.paragraphStyle;
        final long fontSize = spanStyle.fontSize;
        long scaledFontSize = fontSize;
        long fontSizeType;
        // Only values whose packed unit bits equal 0x100000000 are rescaled.
        if ((fontSizeType = (fontSize & 0xFF00000000L)) != 0L) {
            scaledFontSize = fontSize;
            if (fontSizeType == 4294967296L) {
                FlowCollector2.checkArithmetic(fontSize);
                scaledFontSize = FlowCollector2.pack(fontScale * TextUnit.getValue(fontSize), fontSize & 0xFF00000000L);
            }
        }
        final long lineHeight = paragraphStyle.lineHeight;
        long scaledLineHeight;
        // Line height follows the same unit rule as font size, and values in other units are kept
        // as they are.
        if ((scaledLineHeight = (lineHeight & 0xFF00000000L)) != 0L && scaledLineHeight == 4294967296L) {
            FlowCollector2.checkArithmetic(lineHeight);
            scaledLineHeight = FlowCollector2.pack(lineHeightScale * TextUnit.getValue(lineHeight), lineHeight & 0xFF00000000L);
        } else {
            scaledLineHeight = lineHeight;
        }
        return TextStyle2.copy(textStyle2, 0L, scaledFontSize, null, null, 0L, null, scaledLineHeight, null, 0, 16646141);
    }

    public final TextStyle2 applyMaxSize(final TextStyle2 textStyle2, final float maxScale) {
        final float combinedScale = this.scaleX * this.scaleY;
        final float scaleX = this.scaleX;
        // Font size uses scaleX times scaleY and line height uses scaleX, each capped at maxScale;
        // scales 2 and 2 with maxScale 3 give factors 3 and 2.
        final TextStyle2 scaleUnits = scaleUnits(textStyle2, Math.min(combinedScale, maxScale), Math.min(scaleX, maxScale));
        final TypefaceSet shadow = this.shadow;
        if (shadow == null) {
            return scaleUnits;
        }
        return TextStyle2.copy(scaleUnits, 0L, 0L, null, shadow.family, 0L, null, 0L, null, 0, 16777183);
    }

    public final TextStyle2 applyScale(final TextStyle2 textStyle2) {
        final float combinedScale = this.scaleX * this.scaleY;
        final float heightScale = this.heightScale;
        final float scaleX = this.scaleX;
        // Here line height uses scaleX times heightScale with no cap; scaleX 2, scaleY 1 and
        // heightScale 1.5 give a font factor of 2 and a line factor of 3.
        final TextStyle2 scaleUnits = scaleUnits(textStyle2, combinedScale, scaleX * heightScale);
        final TypefaceSet shadow = this.shadow;
        if (shadow == null) {
            return scaleUnits;
        }
        return TextStyle2.copy(scaleUnits, 0L, 0L, null, shadow.family, 0L, null, 0L, null, 0, 16777183);
    }

    @Override
    public final boolean equals(final Object o) {
        // shadow is compared by reference, not with equals.
        return o instanceof ScaledTextStyle && ObjectsUtil.areEqual(((ScaledTextStyle) o).fontName, this.fontName) && ((ScaledTextStyle) o).scaleX == this.scaleX && ((ScaledTextStyle) o).scaleY == this.scaleY && ((ScaledTextStyle) o).shadow == this.shadow && ((ScaledTextStyle) o).heightScale == this.heightScale;
    }

    @Override
    public final int hashCode() {
        final String fontName = this.fontName;
        int hashCode;
        if (fontName != null) {
            hashCode = fontName.hashCode();
        } else {
            hashCode = 0;
        }
        // shadow is left out of the hash; every field that is hashed is also compared in equals,
        // so equal objects still hash alike.
        return Float.hashCode(this.heightScale) + ComposeLayoutSetter.hashStep(this.scaleY, ComposeLayoutSetter.hashStep(this.scaleX, hashCode * 31, 31), 31);
    }
}
