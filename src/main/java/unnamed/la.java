package unnamed;

/** The host's composition locals as the j21 files read them; see UiLocals. */
public final class la {
    public static final ProvidableLocal a = UiLocals.CONFIGURATION;
    public static final ProvidableLocal b = UiLocals.CONTEXT;
    public static final ProvidableLocal c = UiLocals.RESOURCES;
    public static final ProvidableLocal f = UiLocals.VIEW;

    private la() {
    }
}
