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
    }
}
