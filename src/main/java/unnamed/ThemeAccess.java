package unnamed;

/** The theme's colour scheme as some screens read it in a composable. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static MaterialColors colors(Composer composer) {
        return (MaterialColors) composer.consume(MaterialLocals.COLOR_SCHEME);
    }
}
