package unnamed;

/**
 * Default values of the theme's composition locals, by kind: 7 the extra colours
 * ({@link AppTheme#localExtraColors}: the light ones), 8 the theme flags (light); any other kind the plain
 * reading text style.
 */
public final class ThemeLocalDefaults implements Action {
    public final byte kind;

    public ThemeLocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 7) {
            return AppTheme.lightExtraColors;
        }
        if (this.kind == 8) {
            return new ThemeFlags(false);
        }
        return ScaledTextStyle.Default;
    }
}
