package unnamed;

/** The host's density local under the names some screens read it by; see UiLocals. */
public final class CompositionLocals {
    public static final ProvidableLocal DENSITY = UiLocals.DENSITY;
    public static final ProvidableLocal LOCAL_DENSITY = UiLocals.DENSITY;

    private CompositionLocals() {
    }

    /** What reading a host local outside a host does: it fails, naming the local. */
    public static void missingLocal(String name) {
        LocalsKt.noLocalProvided(name);
    }
}
