package unnamed;

/** The colour scheme local under the names some screens read it by; see MaterialLocals. */
public final class ColorsKey {
    public static final ProvidableLocal localScheme = MaterialLocals.COLOR_SCHEME;

    private ColorsKey() {
    }
}
