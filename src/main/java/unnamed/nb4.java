package unnamed;

/**
 * The theme's extra colours under the short field names the j21 files read: e (groupedRow), f
 * (separator), k (sheetGroupedRow). See WcExtraColors.
 */
public class nb4 extends WcExtraColors {
    public final long e;
    public final long f;
    public final long k;

    public nb4(long card, long cardBorder, long chrome, long chromeBorder, long groupedRow, long separator, long outline, long badgeFill,
            long tertiaryLabel, long sheetGroupedBackground, long sheetGroupedRow, boolean isDark) {
        super(card, cardBorder, chrome, chromeBorder, groupedRow, separator, outline, badgeFill, tertiaryLabel, sheetGroupedBackground, sheetGroupedRow,
                isDark);
        this.e = groupedRow;
        this.f = separator;
        this.k = sheetGroupedRow;
    }
}
