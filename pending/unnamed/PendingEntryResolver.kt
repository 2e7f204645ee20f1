/*
 * Reduces a batch to one entry per page key, hands each to the repository and then writes two sync
 * positions in order. The first is one past the newest creation time seen. The second is a resume
 * point bounded by the pending entries and maxAge.
 */
package unnamed

// Keeps the entry with the highest offset for each page key. Entries with a quote are
// forwarded in order and those told to wait are gathered in `pending`; the others are
// handled one by one. The stored sync position is written afterwards.
class PendingEntryResolver(
    private val inputItems: ArrayList<PendingItem>,
    private val repository: Repository,
    private val force: Boolean,
    private val scheduler: SyncScheduler,
    private val pending: ArrayList<PendingItem>,
    private val maxAge: Long,
) : suspend (SyncScope) -> Unit {
    override suspend operator fun invoke(scope: SyncScope) {
        val database = repository.database
        // When several entries share an owner and group key, maxBy keeps the largest offset, and
        // on ties the earliest in input order.
        val latest = inputItems.groupBy { PageKey(it.ownerKey, it.groupKey) }
            .values
            .map { entries -> entries.maxBy { it.offset } }
        val groups = latest.filter { it.quote != null }
            .sortedWith(compareBy({ it.quote!!.createdAt }, { it.quote!!.id }))
        val unquoted = latest.filter { it.quote == null }.sortedBy { it.createdAt }
        var anyOlderEntryAdded = false
        // Starts at 0, so a single entry created at 500 makes the first write store 501.
        var forwardedNewestCreatedAt = 0L
        for (item in groups) {
            forwardedNewestCreatedAt = maxOf(forwardedNewestCreatedAt, item.createdAt)
            // pending belongs to the caller, so items already in it also count toward the resume
            // point below.
            if (repository.forward(scope, item, force, scheduler) == HydrateResult.WAIT) pending.add(item)
        }
        for (item in unquoted) {
            forwardedNewestCreatedAt = maxOf(forwardedNewestCreatedAt, item.createdAt)
            if (repository.fetchMissing(scope, item, scheduler)) anyOlderEntryAdded = true
        }
        // Commit runs at most once, after every fetch, and only if some fetch reported an added
        // entry.
        if (anyOlderEntryAdded) repository.commit(scope)
        if (latest.isNotEmpty()) {
            val dao = database.syncStatsDao()
            DatabaseCalls.perform(SyncStatsWrite(forwardedNewestCreatedAt + 1, null, 6), dao.database, false, true)
        }
        // Falls back to 0 when no stats row is stored.
        val newest = database.syncStatsDao().load()?.position ?: 0L
        // Waiting entries pull the position back to just before the oldest of them.
        val resume = pending.minOfOrNull { it.offset - 1 }?.let { minOf(maxAge, it) } ?: maxAge
        val dao = database.syncStatsDao()
        // Example: pending offsets 30 and 50, maxAge 100 and stored 20 give resume 29, so 29 is
        // written; with stored 40, maxOf keeps 40.
        DatabaseCalls.perform(SyncStatsWrite(maxOf(newest, resume), null, 7), dao.database, false, true)
    }
}
