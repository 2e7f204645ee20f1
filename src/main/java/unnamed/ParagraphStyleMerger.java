/*
 * Merges separately passed paragraph-style attributes into a base style. merge first tests whether
 * any argument would change the base, and only then builds a new ParagraphStyle field by field.
 */
package unnamed;

/**
 * Lays the specified values of a paragraph style over a base one: an unspecified or null value
 * keeps the base's, and the base itself comes back when nothing differs.
 */
public final class ParagraphStyleMerger {
    private ParagraphStyleMerger() {
    }

    /**
     * base must not be null, since its fields are read on every path; int attributes use their
     * UNSPECIFIED constants as "not given", object attributes use null.
     */
    public static ParagraphStyle merge(ParagraphStyle base, int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
            PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // lineHeight is a packed TextUnit, so its type, not its raw value, marks it as
        // unspecified; the result is reused by both the check and the build.
        boolean lineHeightUnspecified = TextUnit.getType(lineHeight) == TextUnitValue.UNSPECIFIED;
        if ((textAlign == TextAlignUtil.UNSPECIFIED || textAlign == base.textAlign)
                && (lineHeightUnspecified || lineHeight == base.lineHeight)
                && (textIndent == null || textIndent.equals(base.textIndent))
                && (textDirection == TextDirectionUtil.UNSPECIFIED || textDirection == base.textDirection)
                && (platformStyle == null || platformStyle.equals(base.platformStyle))
                && (lineHeightStyle == null || lineHeightStyle.equals(base.lineHeightStyle))
                && (lineBreak == LineBreakUtil.UNSPECIFIED || lineBreak == base.lineBreak)
                && (hyphens == HyphensUtil.UNSPECIFIED || hyphens == base.hyphens)
                && (textMotion == null || textMotion.equals(base.textMotion))) {
            // The same instance comes back, so no new style is allocated.
            return base;
        }
        // Example: a new textAlign with every other argument unspecified or null gives a style
        // with that alignment and all the base's other values.
        return new ParagraphStyle(
                textAlign != TextAlignUtil.UNSPECIFIED ? textAlign : base.textAlign,
                textDirection != TextDirectionUtil.UNSPECIFIED ? textDirection : base.textDirection,
                lineHeightUnspecified ? base.lineHeight : lineHeight,
                textIndent != null ? textIndent : base.textIndent,
                platformStyle != null ? platformStyle : base.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle,
                lineBreak != LineBreakUtil.UNSPECIFIED ? lineBreak : base.lineBreak,
                hyphens != HyphensUtil.UNSPECIFIED ? hyphens : base.hyphens,
                textMotion != null ? textMotion : base.textMotion);
    }
}
