package unnamed;

/** Composition locals under the names some screens read them by. */
public final class Locals {
    public static final ProvidableLocal ContentColor = unnamed.ContentColor.LOCAL;
    /** The locale text is formatted in (a LocaleInfo); without a provider, the default locale. */
    public static final ProvidableLocal localLocale = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> new LocaleInfo(java.util.Locale.getDefault()));

    private Locals() {
    }
}
