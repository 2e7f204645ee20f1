/*
 * Mutable scheduling state. It keeps fixed default timings and the timings currently in force. It
 * also tracks the earliest pending deadline in minDeadline, with reason naming its source.
 */
package unnamed;

public final class SyncState2 {
    public long timeoutMillis;
    public final SyncTiming defaults;
    public boolean enabled;

    public boolean expired;

    public Long firstSeen;

    public long elapsedMillis;
    public Long lastSeen;
    public int attempts;
    public Long minDeadline;
    public SyncTiming current;
    public boolean finished;
    public boolean paused;
    public Long startTime;
    public Long periodMillis;
    public boolean retrying;

    public Long endTime;
    public String reason;
    public boolean active;
    public boolean cancelled;
    public boolean periodic;
    public Long maxDelay;

    public SyncState2() {
        // applyOverrides always fills missing values from these defaults, never from current, so
        // repeated overrides do not build on each other.
        this.defaults = new SyncTiming(30_000L, 2_000L, 3_000L, 300_000L, 3_000L);
        this.current = defaults;
        this.enabled = true;
        this.reason = "activated";
    }

    /**
     * maxDelay is folded into minDeadline as a minimum. For example, a null minDeadline and a
     * maxDelay of 5000 give 5000. reason stays unchanged.
     */
    public void recordTime(long now) {
        Number md = maxDelay;
        if (md != null) {
            long v = md.longValue();
            long earliest = minDeadline != null ? (long) minDeadline : Long.MAX_VALUE;
            minDeadline = Math.min(earliest, v);
        }
        // firstSeen and lastSeen are set together only on the first call after startTime exists.
        // Later calls leave both unchanged.
        if (startTime != null && firstSeen == null) {
            firstSeen = now;
            lastSeen = now;
        }
    }

    public void applyOverrides(SyncConfig overrides) {
        overrides.getClass();
        long writeDelay = overrides.writeDelayMs != null ? overrides.writeDelayMs : defaults.writeDelayMs;
        long writeGap = overrides.writeGapMs  != null ? overrides.writeGapMs  : defaults.writeGapMs;
        long toldGap = overrides.toldGapMs   != null ? overrides.toldGapMs   : defaults.toldGapMs;
        long minGap = overrides.minGapMs    != null ? overrides.minGapMs    : defaults.minGapMs;
        long period = overrides.periodMs    != null ? overrides.periodMs    : defaults.periodMs;
        this.current = new SyncTiming(minGap, writeDelay, writeGap, period, toldGap);
        Long mp = this.periodMillis;
        // When reason is "periodic", the deadline is recomputed as periodMillis plus the new
        // period, even if that is later. For example, 1000 + 300000 gives 301000.
        if (reason.equals("periodic") && minDeadline != null && mp != null) {
            minDeadline = mp + current.periodMs;
        }
    }

    public void updateMinimum(long deadline, String reason) {
        Long current = minDeadline;
        // Only a strictly earlier deadline replaces the stored one. A tie keeps the earlier
        // reason.
        if (current == null || deadline < current) {
            minDeadline = deadline;
            this.reason = reason;
        }
    }
}
