package unnamed;

import java.time.Instant;

/** A review task row as the migration merges them: its localId and when it started and ended. */
public final class TimeRange {
    public final long durationMillis;
    public final Instant startTime;
    public final Instant endTime;

    public TimeRange(long localId, Instant startTime, Instant endTime) {
        this.durationMillis = localId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
