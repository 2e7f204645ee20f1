package unnamed;

/** How one paragraph playback went: its length, the measured output latency and the device. */
public final class PlaybackReport {
    public final long durationMs;
    /** "none", "timeout" or the measured latency such as "120ms". */
    public final String latency;
    public final String device;

    public PlaybackReport(long durationMs, String latency, String device) {
        this.durationMs = durationMs;
        this.latency = latency;
        this.device = device;
    }

    @Override
    public String toString() {
        return "ms=" + this.durationMs + " latency=" + this.latency + " device=" + this.device;
    }
}
