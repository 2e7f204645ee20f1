package unnamed;

/** The theme's colour scheme and typography as some screens read them in a composable. */
public final class Theme {
    private Theme() {
    }

    public static TextColors colors(Composer composer) {
        return (TextColors) composer.consume(MaterialLocals.COLOR_SCHEME);
    }

    public static TypeScale typography(Composer composer) {
        return (TypeScale) composer.consume(TypographyKey.local);
    }
}
