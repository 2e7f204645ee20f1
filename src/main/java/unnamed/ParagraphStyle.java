/*
 * Holds the paragraph-level text settings: alignment, direction, line height, indent, platform
 * style, line-height style, line break, hyphens and motion. The constructor checks that a
 * specified line height is not negative. merge passes the argument's fields, together with this,
 * to ParagraphStyleMerger, while a null argument returns this unchanged. equals and hashCode cover
 * the same nine fields, and toString renders the int and long codes through describe helpers.
 */
package unnamed;

public final class ParagraphStyle implements Stateful {
    public final long lineHeight;
    public final LineHeightStyle lineHeightStyle;
    public final PlatformStyle platformStyle;
    public final TextIndent textIndent;
    public final TextMotion textMotion;
    public final int textAlign;
    public final int textDirection;
    public final int lineBreak;
    public final int hyphens;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        TextUnitValue[] textUnitValueArr = TextUnit.UNITS;
        // An unspecified line height skips the check. Any other value below zero is reported
        // through Preconditions.check; for example, -2 gives "lineHeight can't be negative
        // (-2.0)".
        if (!TextUnit.isSameValue(lineHeight, TextUnit.Unspecified)) {
            boolean nonNegative = false;
            if (TextUnit.getValue(lineHeight) >= 0.0f) {
                nonNegative = true;
            }
            if (!nonNegative) {
                Preconditions.check("lineHeight can't be negative (" + TextUnit.getValue(lineHeight) + ")");
            }
        }
    }

    /**
     * Which side wins for each field is decided inside ParagraphStyleMerger, not here.
     */
    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        if (paragraphStyle == null) {
            return this;
        }
        return ParagraphStyleMerger.merge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) obj;
        // lineHeight is compared with TextUnit.isSameValue rather than ==, like the constructor's
        // unspecified check; the object fields go through ObjectsUtil.areEqual.
        if (this.textAlign != paragraphStyle.textAlign || this.textDirection != paragraphStyle.textDirection || !TextUnit.isSameValue(this.lineHeight, paragraphStyle.lineHeight) || !ObjectsUtil.areEqual(this.textIndent, paragraphStyle.textIndent) || !ObjectsUtil.areEqual(this.platformStyle, paragraphStyle.platformStyle) || !ObjectsUtil.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle)) {
            return false;
        }
        int lineBreakDefault = LineBreakUtil.DEFAULT;
        return this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && ObjectsUtil.areEqual(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public final int hashCode() {
        // Folds in the same nine fields as equals, multiplying by 31 at each step; null object
        // fields add 0. A field added to equals must also be added here.
        int result = HashUtil.combine(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        TextUnitValue[] textUnitValueArr = TextUnit.UNITS;
        result = HashUtil.combineLong(result, 31, this.lineHeight);
        result = (result + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        result = (result + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        int lineBreakDefault = LineBreakUtil.DEFAULT;
        result = HashUtil.combine(this.lineBreak, result, 31);
        result = HashUtil.combine(this.hyphens, result, 31);
        return result + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each int or long code is turned into a readable name before the fields are appended in
        // declaration order.
        String alignText = TextAlignUtil.describe(this.textAlign);
        String directionText = TextDirectionUtil.describe(this.textDirection);
        String text = TextUnit.describe(this.lineHeight);
        String lineBreakText = LineBreakUtil.describe(this.lineBreak);
        String hyphensText = HyphensUtil.describe(this.hyphens);
        StringBuilder sb = ComposeLayoutSetter.newBuilder("ParagraphStyle(textAlign=", alignText, ", textDirection=", directionText, ", lineHeight=");
        sb.append(text);
        sb.append(", textIndent=");
        sb.append(this.textIndent);
        sb.append(", platformStyle=");
        sb.append(this.platformStyle);
        sb.append(", lineHeightStyle=");
        sb.append(this.lineHeightStyle);
        sb.append(", lineBreak=");
        // Appends the line-break name, then the hyphens label and name, then the textMotion label,
        // in that order.
        ComposeLayoutSetter.appendParts(sb, lineBreakText, ", hyphens=", hyphensText, ", textMotion=");
        sb.append(this.textMotion);
        sb.append(")");
        return sb.toString();
    }
}
