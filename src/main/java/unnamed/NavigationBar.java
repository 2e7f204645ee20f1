package unnamed;

/** The theme's extra colours under the name some screens read them by, with their names for three. */
public class NavigationBar extends ThemeScheme {
    /** isDark, the dimming colour (cardBorder) and the screen background (sheetGroupedBackground). */
    public final boolean dark;
    public final long shadowColor;
    public final long pageBackground;
    /** The selected card's fill (chrome) and its accent border (chromeBorder), as the add-word cards read them. */
    public final long selectedCard;
    public final long accentBorder;

    public NavigationBar(long card, long cardBorder, long chrome, long chromeBorder, long groupedRow, long separator, long outline, long badgeFill,
            long tertiaryLabel, long sheetGroupedBackground, long sheetGroupedRow, boolean isDark) {
        super(card, cardBorder, chrome, chromeBorder, groupedRow, separator, outline, badgeFill, tertiaryLabel, sheetGroupedBackground, sheetGroupedRow,
                isDark);
        this.dark = isDark;
        this.shadowColor = cardBorder;
        this.pageBackground = sheetGroupedBackground;
        this.selectedCard = chrome;
        this.accentBorder = chromeBorder;
    }
}
