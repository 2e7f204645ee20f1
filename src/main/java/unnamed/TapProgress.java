package unnamed;

/** A tap on the settings' version line short of the seventh: how many came in a row so far. */
public final class TapProgress {
    public final int taps;

    public TapProgress(int taps) {
        this.taps = taps;
    }
}
