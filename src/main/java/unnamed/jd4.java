package unnamed;

/** The typography local under the name some screens read it by; see TypographyKey. */
public final class jd4 {
    public static final ProvidableLocal a = TypographyKey.local;

    private jd4() {
    }
}
