package unnamed;

/** The theme's extra colours under the name some screens read them by, with their name for one. */
public class ThemeScheme extends im4 {
    /** The fill of a grouped block (groupedRow). */
    public final long containerColor;

    public ThemeScheme(long card, long cardBorder, long chrome, long chromeBorder, long groupedRow, long separator, long outline, long badgeFill,
            long tertiaryLabel, long sheetGroupedBackground, long sheetGroupedRow, boolean isDark) {
        super(card, cardBorder, chrome, chromeBorder, groupedRow, separator, outline, badgeFill, tertiaryLabel, sheetGroupedBackground, sheetGroupedRow,
                isDark);
        this.containerColor = groupedRow;
    }
}
