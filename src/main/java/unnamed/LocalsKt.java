package unnamed;

/** The host's composition locals under the names some screens read them by; see UiLocals. */
public final class LocalsKt {
    public static final ProvidableLocal LOCAL_CONTEXT = UiLocals.CONTEXT;
    public static final ProvidableLocal context = UiLocals.CONTEXT;
    public static final ProvidableLocal localConfiguration = UiLocals.CONFIGURATION;
    public static final ProvidableLocal resources = UiLocals.RESOURCES;
    public static final ProvidableLocal LOCAL_VIEW = UiLocals.VIEW;
    public static final ProvidableLocal localView = UiLocals.VIEW;

    private LocalsKt() {
    }

    /** What reading a host local outside a host does: it fails, naming the local. */
    public static void noLocalProvided(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
