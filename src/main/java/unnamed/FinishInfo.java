package unnamed;

/** How a clip's playback went, handed to its end callback: the route wait, the device and the length. */
public final class FinishInfo {
    /** none, music, warm, or the measured wait such as "420ms". */
    public final String wake;
    public final boolean warm;
    public final long warmMs;
    public final String device;
    public final long durationMs;

    public FinishInfo(String wake, boolean warm, long warmMs, String device, long durationMs) {
        this.wake = wake;
        this.warm = warm;
        this.warmMs = warmMs;
        this.device = device;
        this.durationMs = durationMs;
    }

    @Override
    public String toString() {
        return "wake=" + this.wake + " warm=" + this.warm + " warmMs=" + this.warmMs + " device=" + this.device + " ms=" + this.durationMs;
    }
}
