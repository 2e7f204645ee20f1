package unnamed;

/** The colour scheme local under the names some screens read it by; see MaterialLocals. */
public final class ThemeLocals {
    public static final ProvidableLocal COLORS = MaterialLocals.COLOR_SCHEME;
    /** The theme's extra colours (a WcExtraColors; see AppTheme.localExtraColors). */
    public static final rn0 LOCAL_EXTRA_COLORS = AppTheme.localExtraColors;

    private ThemeLocals() {
    }
}
