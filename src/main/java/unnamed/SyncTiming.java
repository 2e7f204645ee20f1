package unnamed;

/**
 * The automatic sync's timing (ms): the least gap between full rounds, the wait after a local
 * write and the least gap between pushes of writes, the period of full rounds, and the wait after
 * the server told of a change.
 */
public final class SyncTiming {
    public final long minGapMs;
    public final long writeDelayMs;
    public final long writeGapMs;
    public final long periodMs;
    public final long toldGapMs;

    public SyncTiming(long minGapMs, long writeDelayMs, long writeGapMs, long periodMs, long toldGapMs) {
        this.minGapMs = minGapMs;
        this.writeDelayMs = writeDelayMs;
        this.writeGapMs = writeGapMs;
        this.periodMs = periodMs;
        this.toldGapMs = toldGapMs;
    }

    @Override
    public String toString() {
        return "SyncTiming(minGapMs=" + minGapMs + ", writeDelayMs=" + writeDelayMs + ", writeGapMs=" + writeGapMs
                + ", periodMs=" + periodMs + ", toldGapMs=" + toldGapMs + ")";
    }
}
