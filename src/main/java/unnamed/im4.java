package unnamed;

/**
 * The theme's extra colours under the short name the pack page menu reads them by (its divider
 * takes {@code f}, the separator colour, from {@link nb4}); every {@link ThemeScheme} is one.
 */
public class im4 extends nb4 {
    public im4(long card, long cardBorder, long chrome, long chromeBorder, long groupedRow, long separator, long outline, long badgeFill,
            long tertiaryLabel, long sheetGroupedBackground, long sheetGroupedRow, boolean isDark) {
        super(card, cardBorder, chrome, chromeBorder, groupedRow, separator, outline, badgeFill, tertiaryLabel, sheetGroupedBackground, sheetGroupedRow,
                isDark);
    }
}
