/*
 * Immutable set of eleven extra theme colors plus a dark-mode flag, with value equality. Colors
 * are packed longs that equals compares through ColorBits.sameValue and toString prints through
 * LongWrapper.describe. equals, hashCode and toString must all be updated together when a field is
 * added.
 */
package unnamed;

public class WcExtraColors {
    /**
     * Each color field holds a packed long value; equals compares these with ColorBits.sameValue
     * rather than reading them directly.
     */
    public final long card;
    public final long cardBorder;
    public final long chrome;
    public final long chromeBorder;
    public final long groupedRow;
    public final long separator;
    public final long outline;
    public final long badgeFill;
    public final long tertiaryLabel;
    public final long sheetGroupedBackground;
    public final long sheetGroupedRow;
    public final boolean isDark;

    public WcExtraColors(long card, long cardBorder, long chrome, long chromeBorder, long groupedRow, long separator, long outline, long badgeFill, long tertiaryLabel, long sheetGroupedBackground, long sheetGroupedRow, boolean isDark) {
        this.card = card;
        this.cardBorder = cardBorder;
        this.chrome = chrome;
        this.chromeBorder = chromeBorder;
        this.groupedRow = groupedRow;
        this.separator = separator;
        this.outline = outline;
        this.badgeFill = badgeFill;
        this.tertiaryLabel = tertiaryLabel;
        this.sheetGroupedBackground = sheetGroupedBackground;
        this.sheetGroupedRow = sheetGroupedRow;
        this.isDark = isDark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WcExtraColors) {
                WcExtraColors wcExtraColors = (WcExtraColors) obj;
                // All eleven colors and isDark must match, and the && chain stops at the first
                // difference.
                return ColorBits.sameValue(this.card, wcExtraColors.card) && ColorBits.sameValue(this.cardBorder, wcExtraColors.cardBorder) && ColorBits.sameValue(this.chrome, wcExtraColors.chrome) && ColorBits.sameValue(this.chromeBorder, wcExtraColors.chromeBorder) && ColorBits.sameValue(this.groupedRow, wcExtraColors.groupedRow) && ColorBits.sameValue(this.separator, wcExtraColors.separator) && ColorBits.sameValue(this.outline, wcExtraColors.outline) && ColorBits.sameValue(this.badgeFill, wcExtraColors.badgeFill) && ColorBits.sameValue(this.tertiaryLabel, wcExtraColors.tertiaryLabel) && ColorBits.sameValue(this.sheetGroupedBackground, wcExtraColors.sheetGroupedBackground) && ColorBits.sameValue(this.sheetGroupedRow, wcExtraColors.sheetGroupedRow) && this.isDark == wcExtraColors.isDark;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nested combineLongHash calls fold the colors in declaration order, starting from card
        // times 31; isDark is added last.
        return Boolean.hashCode(this.isDark) + Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Format.combineLongHash(Long.hashCode(this.card) * 31, 31, this.cardBorder), 31, this.chrome), 31, this.chromeBorder), 31, this.groupedRow), 31, this.separator), 31, this.outline), 31, this.badgeFill), 31, this.tertiaryLabel), 31, this.sheetGroupedBackground), 31, this.sheetGroupedRow);
    }

    @Override
    public final String toString() {
        String card = LongWrapper.describe(this.card);
        String cardBorder = LongWrapper.describe(this.cardBorder);
        String chrome = LongWrapper.describe(this.chrome);
        String chromeBorder = LongWrapper.describe(this.chromeBorder);
        String groupedRow = LongWrapper.describe(this.groupedRow);
        String separator = LongWrapper.describe(this.separator);
        String outline = LongWrapper.describe(this.outline);
        String badgeFill = LongWrapper.describe(this.badgeFill);
        String tertiaryLabel = LongWrapper.describe(this.tertiaryLabel);
        String sheetGroupedBackground = LongWrapper.describe(this.sheetGroupedBackground);
        String sheetGroupedRow = LongWrapper.describe(this.sheetGroupedRow);
        // startBuilder and appendParts take labels and values alternately, so each call ends with
        // the label of the field printed next.
        StringBuilder builder = Errors.startBuilder("WcExtraColors(card=", card, ", cardBorder=", cardBorder, ", chrome=");
        Errors.appendParts(builder, chrome, ", chromeBorder=", chromeBorder, ", groupedRow=");
        Errors.appendParts(builder, groupedRow, ", separator=", separator, ", outline=");
        Errors.appendParts(builder, outline, ", badgeFill=", badgeFill, ", tertiaryLabel=");
        Errors.appendParts(builder, tertiaryLabel, ", sheetGroupedBackground=", sheetGroupedBackground, ", sheetGroupedRow=");
        builder.append(sheetGroupedRow);
        builder.append(", isDark=");
        builder.append(this.isDark);
        builder.append(")");
        return builder.toString();
    }
}
