package unnamed;

/** The stability flags of the default sweep (0: stable), which VisionContent reads when it falls back to it. */
public final class SweepSpecDefaults {
    public static final int flags = 0;

    private SweepSpecDefaults() {
    }
}
