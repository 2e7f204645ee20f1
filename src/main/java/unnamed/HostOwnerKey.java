package unnamed;

/** The local of the indication clickables show (HostOwner); none unless a theme provides one. */
public final class HostOwnerKey {
    public static final ProvidableLocal key = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private HostOwnerKey() {
    }
}
