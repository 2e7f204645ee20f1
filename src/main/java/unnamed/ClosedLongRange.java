package unnamed;

/** A range of longs, both ends included (Kotlin's LongRange), as SyncConfig gives its limits. */
public final class ClosedLongRange {
    public final long start;
    public final long endInclusive;

    public ClosedLongRange(long start, long endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(long value) {
        return start <= value && value <= endInclusive;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
