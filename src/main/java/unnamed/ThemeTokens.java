package unnamed;

/**
 * The colour scheme under the name the FSRS-era colour sets read it by (see MaterialColors; every
 * ColorScheme is one), holding the component colour set built from it once (colorScheme).
 */
public class ThemeTokens extends TextColors {
    /** The component colour set built from this scheme, kept once built (see Fsrs.getColorScheme). */
    public TextColorSet colorScheme;

    public ThemeTokens(long[] roles) {
        super(roles);
    }
}
