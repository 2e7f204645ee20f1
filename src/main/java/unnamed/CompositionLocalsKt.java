package unnamed;

/** The host's density local under the name some screens read it by; see UiLocals. */
public final class CompositionLocalsKt {
    public static final ProvidableLocal LocalDensity = UiLocals.DENSITY;

    private CompositionLocalsKt() {
    }
}
