package unnamed;

/**
 * The typography local (the Material type scale where no theme provides one), under the names
 * the screens read it by; jd4.a, TypeScaleKey, TypographyLocals and TypographyLocal are its twins.
 */
public final class TypographyKey {
    // An rn0, so that the j21 files' q24.a (typed rn0) is this same local.
    public static final ProvidableLocal local = new rn0((kotlin.jvm.functions.Function0<Object>) () -> hd4.DEFAULT, (byte) 0);
    public static final ProvidableLocal LOCAL = local;
    public static final ProvidableLocal KEY = local;
    public static final ProvidableLocal localTypography = local;

    private TypographyKey() {
    }
}
