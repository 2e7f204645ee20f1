package unnamed;

/** The typography local under the name some screens read it by; see TypographyKey. */
public final class TypeScaleKey {
    public static final ProvidableLocal LOCAL = TypographyKey.local;

    private TypeScaleKey() {
    }
}
