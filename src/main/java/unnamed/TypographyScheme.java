package unnamed;

/**
 * The theme's extra colours as AppTheme makes them (see WcExtraColors), with the names other
 * screens read them by: surface (card), tileColor and rowBackground (groupedRow), dividerColor
 * and divider (separator), background, sheetBackground and manageSheetBackground (sheetGroupedBackground),
 * darkTheme (isDark).
 */
public final class TypographyScheme extends NavigationBar {
    public final long surface;
    public final long tileColor;
    public final long rowBackground;
    public final long dividerColor;
    public final long divider;
    public final long background;
    public final long sheetBackground;
    public final long manageSheetBackground;
    public final boolean darkTheme;
    /** Card borders (cardBorder), the selected card's border (outline), badge fill, icon tint (tertiaryLabel). */
    public final long borderColor;
    public final long border;
    public final long selectedBorder;
    public final boolean hasBorder;
    public final long badgeBackground;
    public final long iconTint;
    /** The sheet colour (sheetGroupedBackground) under the name the source editor sheet reads it by. */
    public final long overline;

    public TypographyScheme(long card, long cardBorder, long chrome, long chromeBorder, long groupedRow, long separator, long outline, long badgeFill,
            long tertiaryLabel, long sheetGroupedBackground, long sheetGroupedRow, boolean isDark) {
        super(card, cardBorder, chrome, chromeBorder, groupedRow, separator, outline, badgeFill, tertiaryLabel, sheetGroupedBackground, sheetGroupedRow,
                isDark);
        this.surface = card;
        this.tileColor = groupedRow;
        this.rowBackground = groupedRow;
        this.dividerColor = separator;
        this.divider = separator;
        this.background = sheetGroupedBackground;
        this.sheetBackground = sheetGroupedBackground;
        this.manageSheetBackground = sheetGroupedBackground;
        this.darkTheme = isDark;
        this.borderColor = cardBorder;
        this.border = cardBorder;
        this.selectedBorder = outline;
        // A border shows only where its colour stands apart from the card's.
        this.hasBorder = cardBorder != card;
        this.badgeBackground = badgeFill;
        this.iconTint = tertiaryLabel;
        this.overline = sheetGroupedBackground;
    }
}
