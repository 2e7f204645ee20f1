package unnamed;

/** The theme's extra colours local (a TypographyScheme, which AppTheme provides) under the name the settings screens read it by. */
public final class ThemeKeys {
    public static final rn0 colors = AppTheme.localExtraColors;

    private ThemeKeys() {
    }
}
