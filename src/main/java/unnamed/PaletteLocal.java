package unnamed;

/** The colour scheme local under the names some screens read it by; see MaterialLocals. */
public final class PaletteLocal {
    public static final ProvidableLocal local = MaterialLocals.COLOR_SCHEME;

    private PaletteLocal() {
    }
}
