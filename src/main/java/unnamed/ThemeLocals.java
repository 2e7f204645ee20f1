package unnamed;

/** The colour scheme local under the names some screens read it by; see MaterialLocals. */
public final class ThemeLocals {
    public static final ProvidableLocal COLORS = MaterialLocals.COLOR_SCHEME;

    private ThemeLocals() {
    }
}
