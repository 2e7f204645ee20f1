package unnamed;

/** The colour scheme under the name some screens read it by; see MaterialColors. */
public class ColorScheme extends ThemeTokens {
    /** The colour set WindowBoundsProvider.createTextStyle builds from this scheme, kept once built. */
    public TextColorSet cachedStyle;

    public ColorScheme(long[] roles) {
        super(roles);
    }
}
