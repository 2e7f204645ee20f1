package unnamed;

/** The host's density and window-info locals under the names some screens read them by; see UiLocals. */
public final class CompositionLocalsKt {
    public static final ProvidableLocal LocalDensity = UiLocals.DENSITY;
    /** The window info (a ContainerWindowInfo), which the host provides. */
    public static final ProvidableLocal windowSize = UiLocals.WINDOW_INFO;

    private CompositionLocalsKt() {
    }
}
