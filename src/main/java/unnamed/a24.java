package unnamed;

import android.content.res.Configuration;

/** Whether the system is in dark mode, as the j21 files ask it (isSystemInDarkTheme). */
public final class a24 {
    /** The quick-action manage sheet's empty-list add button label (ScreenContentLambda3 11). */
    public static final ComposableLambdaBase p = new ComposableLambda(-1911345700, false, new ScreenContentLambda3((byte) 11));

    private a24() {
    }

    /** True when the configuration the composition sees is in night mode. */
    public static boolean G(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(UiLocals.CONFIGURATION);
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
