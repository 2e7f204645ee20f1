package unnamed;

/**
 * The typography local (the Material type scale where no theme provides one), under the names
 * the screens read it by; jd4.a, TypeScaleKey, TypographyLocals and TypographyLocal are its twins.
 */
public final class TypographyKey {
    public static final ProvidableLocal local = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> hd4.DEFAULT);
    public static final ProvidableLocal LOCAL = local;
    public static final ProvidableLocal KEY = local;
    public static final ProvidableLocal localTypography = local;

    private TypographyKey() {
    }
}
