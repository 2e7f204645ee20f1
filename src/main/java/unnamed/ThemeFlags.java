package unnamed;

/**
 * What the theme tells its content beyond colours and text styles: whether it is the dark one.
 * AppTheme provides it under {@link AppTheme#LOCAL_THEME}; outside the theme it is light.
 */
public final class ThemeFlags {
    public final boolean dark;

    public ThemeFlags(boolean dark) {
        this.dark = dark;
    }
}
