package unnamed;

/** Overscroll constants: STABLE is the flag of an edge at rest. */
public final class OverscrollDefaults {
    public static final int STABLE = 0;

    private OverscrollDefaults() {
    }
}
