/*
 * Writes one INFO log line about a wake start, prefixed with the active clip's tag. The values
 * come from the constructor, except the pre-roll, which is read from a LongRef when run executes.
 * A line looks like "[tag] start wake=… preRoll=120ms trackMs=…".
 */
package unnamed;

public final class WakeLogTask implements Runnable {

    public final ActiveClip   activeClip;
    public final String       wakeLabel;
    public final boolean      warm;
    public final long         warmMs;
    /**
     * A shared holder; its value is read only inside run, so the log shows the pre-roll at logging
     * time rather than at construction.
     */
    public final LongRef      preRoll;
    public final long         trackMs;
    public final long         headMs;
    public final long         writtenMs;
    public final String       device;
    public final String       signal;

    public WakeLogTask(ActiveClip activeClip, String wakeLabel, boolean warm, long warmMs, LongRef preRoll, long trackMs, long headMs, long writtenMs, String device, String signal) {
        this.activeClip = activeClip;
        this.wakeLabel = wakeLabel;
        this.warm = warm;
        this.warmMs = warmMs;
        this.preRoll = preRoll;
        this.trackMs = trackMs;
        this.headMs = headMs;
        this.writtenMs = writtenMs;
        this.device = device;
        this.signal = signal;
    }

    @Override
    public final void run() {
        String tag = this.activeClip.tag;
        long preRollMs = preRoll.value;
        String message = "[" + tag + "] start wake=" + wakeLabel +
                " warm=" + warm +
                " warmMs=" + warmMs +
                " preRoll=" + preRollMs + "ms" +
                " trackMs=" + trackMs +
                " headMs=" + headMs +
                " writtenMs=" + writtenMs +
                " device=" + device +
                " signal=" + signal;
        // Logged at INFO level regardless of any values.
        AppCommon.log(LogLevel.INFO, message);
    }
}
