/*
 * Fills a RequestParams map with the statistics for one push: elapsed milliseconds, a first flag,
 * sync parameters from SyncManager2 and the counts in a SyncReport. It then returns Unit.
 */
package unnamed;

public final class PushStatsEvent implements ValueConsumer {
    public final long endTime;
    public final boolean isFirst;
    public final SyncReport stats;
    public final String tag;
    public final boolean hasTag;
    public final long startTime;

    public PushStatsEvent(final long startTime, final long endTime, final boolean isFirst, final SyncReport stats, final boolean hasTag, final String tag) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isFirst = isFirst;
        this.stats = stats;
        this.hasTag = hasTag;
        this.tag = tag;
    }

    @Override
    public final Object accept(final Object params) {
        final RequestParams params2 = (RequestParams) params;
        params2.getClass();
        // Elapsed time is endTime minus startTime, so 1500 and 1820 give ms 320.
        CollectionUtil.put(params2, "ms", this.endTime - this.startTime);
        // The first key is written only when true, never as false.
        if (this.isFirst) {
            CollectionUtil.putFlag(params2, "first", Boolean.TRUE);
        }
        SyncManager2.addSyncParams(params2, this.hasTag, this.tag);
        final SyncReport stats = this.stats;
        CollectionUtil.put(params2, "pushed", stats.pushed);
        CollectionUtil.put(params2, "merged", stats.merged);
        CollectionUtil.put(params2, "turnedDown", stats.turnedDown);
        CollectionUtil.put(params2, "applied", stats.applied);
        // Failures are reported as a count, the size of the failures collection.
        CollectionUtil.put(params2, "failures", stats.failures.size());
        final int left = stats.left;
        // left is added only when positive, so a count of zero or below is omitted.
        if (left > 0) {
            CollectionUtil.put(params2, "left", left);
        }
        return Unit.INSTANCE;
    }
}
