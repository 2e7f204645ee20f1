package unnamed;

/**
 * The scan sweep under the name {@link SweepDefaults} reads: one of {@link ScanState}'s values,
 * which implements this; {@link #Sweep} is ScanState's sweeping band.
 */
public interface SweepMode extends SweepSpec {
    ScanState Sweep = ScanState.Sweep;
}
