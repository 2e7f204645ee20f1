package unnamed;

/** The scan sweep that VisionContent shows over the photo while it is recognised (a ScanState); DefaultSweepSpec holds the default. */
public interface SweepSpec {
}
