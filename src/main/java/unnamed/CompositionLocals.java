package unnamed;

/** The host's density local under the names some screens read it by; see UiLocals. */
public final class CompositionLocals {
    public static final ProvidableLocal DENSITY = UiLocals.DENSITY;
    public static final ProvidableLocal LOCAL_DENSITY = UiLocals.DENSITY;

    private CompositionLocals() {
    }

}
