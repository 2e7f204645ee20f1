package unnamed;

/** The default scan sweep of VisionContent. */
public final class DefaultSweepSpec implements SweepSpec {
    public static final DefaultSweepSpec INSTANCE = new DefaultSweepSpec();

    private DefaultSweepSpec() {
    }
}
