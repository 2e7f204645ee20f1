package unnamed;

/**
 * The theme in effect at a point of the composition, as the capture sheet reads it
 * (SchemaUtil.currentTheme): its settings (whether it is dark, as a state) and its colours.
 */
public final class ThemeState {
    public final Settings settings;
    public final ColorSet colorSet;

    public ThemeState(Settings settings, ColorSet colorSet) {
        this.settings = settings;
        this.colorSet = colorSet;
    }

    /** The theme that AppTheme provides here: its dark flag and its colour scheme. */
    public static ThemeState current(Composer composer) {
        boolean dark = ((ThemeFlags) composer.consume(AppTheme.LOCAL_THEME)).dark;
        return new ThemeState(new Settings(SchemaUtil.mutableStateOf(dark)), (ColorSet) composer.consume(ColorsToken.LOCAL));
    }

    /** The theme's settings: darkMode holds whether the dark theme is in effect. */
    public static final class Settings {
        public final StateHolder darkMode;

        public Settings(StateHolder darkMode) {
            this.darkMode = darkMode;
        }
    }
}
