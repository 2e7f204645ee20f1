package unnamed;

/** Defaults of a vector image's paths. */
public final class VectorDefaults {
    /** A path's fill type when none is given: non-zero winding (0; 1 is even-odd, as PathEntry takes it). */
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
