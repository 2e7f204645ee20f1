/*
 * Maps Material colour role tokens to packed colours in a given scheme. The five role constants
 * are ColorToken values, not colours: a component colour set passes one to resolve together with a
 * MaterialColors scheme, and resolve reads the matching public field of that scheme. THEME_KEY
 * exposes the colour scheme local for reading the current scheme.
 */
package unnamed;

/**
 * The colour roles by the names the component colour sets read them (primary, surface, ...), the
 * colour scheme local (THEME_KEY) and the lookup of a role's colour in a scheme.
 */
public final class ColorRoles {
    /**
     * To get a colour, pass one of these to resolve along with a scheme.
     */
    public static final ColorToken primary = ColorToken.Primary;
    public static final ColorToken secondary = ColorToken.Secondary;
    public static final ColorToken surface = ColorToken.Surface;
    public static final ColorToken onSurface = ColorToken.OnSurface;
    public static final ColorToken outline = ColorToken.Outline;
    /**
     * THEME_KEY is the same local object as MaterialLocals.COLOR_SCHEME, so a value provided under
     * either name is read under both.
     */
    public static final ProvidableLocal THEME_KEY = MaterialLocals.COLOR_SCHEME;

    private ColorRoles() {
    }

    /** The colour of the role in the scheme. */
    public static long resolve(MaterialColors scheme, ColorToken role) {
        // There is a case for each of the fifteen ColorToken constants, so a token added to the
        // enum also needs a case here, or it falls to the default and throws with its name. A null
        // role throws NullPointerException from the switch itself.
        switch (role) {
            case OnPrimary:
                return scheme.onPrimary;
            case OnPrimaryContainer:
                return scheme.onPrimaryContainer;
            case OnSecondaryContainer:
                return scheme.onSecondaryContainer;
            case OnSurface:
                return scheme.onSurface;
            case OnSurfaceVariant:
                return scheme.onSurfaceVariant;
            case Outline:
                return scheme.outline;
            case OutlineVariant:
                return scheme.outlineVariant;
            case Primary:
                return scheme.primary;
            case SecondaryContainer:
                return scheme.secondaryContainer;
            case Surface:
                return scheme.surface;
            case SurfaceContainer:
                return scheme.surfaceContainer;
            case SurfaceContainerHigh:
                return scheme.surfaceContainerHigh;
            case SurfaceContainerHighest:
                return scheme.surfaceContainerHighest;
            case Secondary:
                return scheme.secondary;
            case Background:
                return scheme.background;
            default:
                throw new IllegalArgumentException(String.valueOf(role));
        }
    }
}
