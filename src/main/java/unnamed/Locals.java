package unnamed;

/** Composition locals under the names some screens read them by. */
public final class Locals {
    public static final ProvidableLocal ContentColor = unnamed.ContentColor.LOCAL;
    /** The locale text is formatted in (a LocaleInfo); without a provider, the default locale. */
    public static final ProvidableLocal localLocale = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> new LocaleInfo(java.util.Locale.getDefault()));
    /** The host's services for the word detail's quick-action card (a HostService); nothing provides one. */
    public static final ProvidableLocal HOST_SERVICE = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private Locals() {
    }
}
