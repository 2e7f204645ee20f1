package unnamed;

/**
 * How the photo shows that it is being read (CameraScanOverlayAnimUtil, Dispatcher2 kind 9): a
 * band that sweeps down the photo (Sweep, a 2000 ms cycle), a slanted band that crosses it (1400
 * ms), or a centred badge with a spinner (ordinal 2, tagged vision_loading).
 */
public enum ScanState implements SweepMode {
    Sweep,
    Shimmer,
    Spinner
}
