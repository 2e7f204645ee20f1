package unnamed;

/** The scan sweep that VisionContent shows over the photo while it is recognised; DefaultSweepSpec is the default. */
public interface SweepSpec {
}
