package unnamed;

/** The colour scheme local under the names some screens read it by; see MaterialLocals. */
public final class ColorLocals {
    public static final ProvidableLocal LOCAL_COLORS = MaterialLocals.COLOR_SCHEME;
    public static final ProvidableLocal LocalAppColors = MaterialLocals.COLOR_SCHEME;
    public static final ProvidableLocal localColors = MaterialLocals.COLOR_SCHEME;

    private ColorLocals() {
    }
}
