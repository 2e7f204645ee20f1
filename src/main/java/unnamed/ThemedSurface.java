package unnamed;

/** The app's theme under the name the activity's content calls it by (see {@link AppTheme}). */
public final class ThemedSurface {
    private ThemedSurface() {
    }

    public static void render(int changed, ComposableLambdaBase content, Composer composer, boolean useDarkTheme) {
        AppTheme.ThemedContent(changed, content, (j21) composer, useDarkTheme);
    }
}
