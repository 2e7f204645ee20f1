package unnamed;

/** The colour scheme local under the names some screens read it by; see MaterialLocals. */
public final class TextColorsKey {
    public static final ProvidableLocal local = MaterialLocals.COLOR_SCHEME;
    public static final ProvidableLocal LOCAL = MaterialLocals.COLOR_SCHEME;

    private TextColorsKey() {
    }
}
