/*
 * Holds a text style's character values in immutable fields and combines two styles with merge,
 * which takes each value from the other style only where that style has it set. The mask-built
 * subclasses pass unset values through the constructor as 16, TextUnit.Unspecified or null, which
 * are the markers merge tests for. equals and hashCode cover all eight fields, so styles that
 * compare equal also hash equally.
 */
package unnamed;

/**
 * The character-level part of a text style: colour (16 when unspecified), size and letter spacing
 * (packed text units, TextUnit.Unspecified when unset), weight, slant, family, background colour
 * and decoration. merge lays another style's specified values over this one.
 */
public class SpanAttributes {
    /**
     * The unset-colour marker for both color and background; merge treats a stored value equal to
     * 16 as unset.
     */
    public static final long UNSPECIFIED_COLOR = 16L;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    /** 0 normal, 1 italic, null when unspecified. */
    public final Integer fontStyle;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final long background;
    public final Object textDecoration;

    public SpanAttributes(long color, long fontSize, FontWeight fontWeight, Integer fontStyle, FontFamily fontFamily, long letterSpacing,
            long background, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.textDecoration = textDecoration;
    }

    /**
     * Size and letter spacing are packed longs with no null, so whether they are set is read from
     * the unit type instead.
     */
    static boolean isSpecified(long textUnit) {
        return TextUnit.getType(textUnit) != TextUnitValue.UNSPECIFIED;
    }

    public SpanAttributes merge(SpanAttributes other) {
        // A null argument returns this very instance rather than a copy.
        if (other == null) {
            return this;
        }
        // Each field is picked on its own. For example, an other style with colour 16 and a size
        // of 20 sp keeps this style's colour and takes the 20 sp. Decoration is replaced whole,
        // never combined.
        return new SpanAttributes(
                other.color != UNSPECIFIED_COLOR ? other.color : this.color,
                isSpecified(other.fontSize) ? other.fontSize : this.fontSize,
                other.fontWeight != null ? other.fontWeight : this.fontWeight,
                other.fontStyle != null ? other.fontStyle : this.fontStyle,
                other.fontFamily != null ? other.fontFamily : this.fontFamily,
                isSpecified(other.letterSpacing) ? other.letterSpacing : this.letterSpacing,
                other.background != UNSPECIFIED_COLOR ? other.background : this.background,
                other.textDecoration != null ? other.textDecoration : this.textDecoration);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanAttributes)) {
            return false;
        }
        SpanAttributes style = (SpanAttributes) other;
        return style.color == this.color && style.fontSize == this.fontSize && ObjectsUtil.areEqual(style.fontWeight, this.fontWeight)
                && ObjectsUtil.areEqual(style.fontStyle, this.fontStyle) && ObjectsUtil.areEqual(style.fontFamily, this.fontFamily)
                && style.letterSpacing == this.letterSpacing && style.background == this.background
                && ObjectsUtil.areEqual(style.textDecoration, this.textDecoration);
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order equals compares them, with 31 as the factor. A
        // null decoration adds 0.
        int result = Long.hashCode(this.color);
        result = HashUtil.combineLong(result, 31, this.fontSize);
        result = HashUtil.mixHash(result, 31, this.fontWeight);
        result = HashUtil.mixHash(result, 31, this.fontStyle);
        result = HashUtil.mixHash(result, 31, this.fontFamily);
        result = HashUtil.combineLong(result, 31, this.letterSpacing);
        result = HashUtil.combineLong(result, 31, this.background);
        return result + (this.textDecoration != null ? this.textDecoration.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Only six fields are printed; background and decoration are left out. The colour appears
        // as the raw hex of its packed long.
        return "SpanStyle(color=" + Long.toHexString(this.color) + ", fontSize=" + TextUnit.format(this.fontSize) + ", fontWeight=" + this.fontWeight
                + ", fontStyle=" + this.fontStyle + ", fontFamily=" + this.fontFamily + ", letterSpacing=" + TextUnit.format(this.letterSpacing) + ")";
    }
}
