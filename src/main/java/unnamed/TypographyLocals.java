package unnamed;

/** The typography local under the name some screens read it by; see TypographyKey. */
public final class TypographyLocals {
    public static final ProvidableLocal TYPOGRAPHY = TypographyKey.local;
    public static final ProvidableLocal LOCAL = TypographyKey.local;

    private TypographyLocals() {
    }
}
