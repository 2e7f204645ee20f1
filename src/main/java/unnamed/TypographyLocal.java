package unnamed;

/** The typography local under the name some screens read it by; see TypographyKey. */
public final class TypographyLocal {
    public static final ProvidableLocal local = TypographyKey.local;

    private TypographyLocal() {
    }
}
