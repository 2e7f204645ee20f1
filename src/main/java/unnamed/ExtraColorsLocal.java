package unnamed;

/** The extra colours local under the short name the pack page menu reads it by (e; as {@link lu3}). */
public final class ExtraColorsLocal {
    public static final rn0 e = AppTheme.localExtraColors;

    private ExtraColorsLocal() {
    }
}
