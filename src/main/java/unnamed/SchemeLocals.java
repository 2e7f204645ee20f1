package unnamed;

/** The theme's extra colours local (a TypographyScheme) under the name the scan overlay reads it by. */
public final class SchemeLocals {
    public static final rn0 LOCAL_SCHEME = AppTheme.LocalTypographyScheme;

    private SchemeLocals() {
    }
}
