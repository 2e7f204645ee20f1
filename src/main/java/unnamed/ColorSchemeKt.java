package unnamed;

/**
 * The colour scheme local as the j21 files name it (a; a d20, the Material baseline light scheme
 * where no theme provides one) and the light scheme factory d.
 */
public final class ColorSchemeKt {
    public static final rn0 a = MaterialLocals.COLOR_SCHEME;

    private ColorSchemeKt() {
    }

    /**
     * A light scheme from 32 of its roles, in order without surface and onSurface (which take
     * background and onBackground); set bits of the masks (mask1 roles 0 to 31, mask2 roles 32 on)
     * take the baseline's role instead, as do the roles past those given.
     */
    public static d20 d(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
            long onTertiaryContainer, long background, long onBackground, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline,
            long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, int mask1, int mask2) {
        long[] given = {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer,
                onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background,
                onBackground, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer,
                onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                surfaceContainerLow};
        long[] roles = MaterialColors.BASELINE.clone();
        for (int i = 0; i < given.length; i++) {
            boolean defaulted = i < 32 ? (mask1 & 1 << i) != 0 : (mask2 & 1 << (i - 32)) != 0;
            if (!defaulted) {
                roles[i] = given[i];
            }
        }
        return new d20(roles);
    }
}
