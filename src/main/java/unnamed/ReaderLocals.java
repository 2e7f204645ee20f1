package unnamed;

/**
 * The reading text style (font, size and line height scales) that AppTheme provides from the
 * reading settings; outside the theme it is {@link ScaledTextStyle#Default}. It is the one local
 * that {@link SizeModifiers} reads too ({@link SizeModifiers#sizeKey}).
 */
public final class ReaderLocals {
    public static final rn0 textStyle = SizeModifiers.sizeKey;

    private ReaderLocals() {
    }
}
