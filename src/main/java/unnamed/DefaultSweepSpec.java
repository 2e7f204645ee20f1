package unnamed;

/**
 * The default scan sweep of VisionContent: the sweeping band (ScanState.Sweep, ordinal 0, as
 * CameraScanOverlayAnimUtil's defaultIndex), since VisionPhotoStage reads the sweep as a ScanState.
 */
public final class DefaultSweepSpec {
    public static final ScanState INSTANCE = ScanState.Sweep;

    private DefaultSweepSpec() {
    }
}
