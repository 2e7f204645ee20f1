/*
 * Reduces cache entries to the newest one for each table and key, prunes them, then moves the
 * stored cursors forward. Pending entries go through runPrune, and those that answer WAIT are
 * added to terms. Settled entries go through prune, and any success triggers one
 * markRemovedRecords call. The expiry cursor moves past the largest expiry seen, and the latest
 * mark is never lowered.
 */
package unnamed

object PruneEntriesJob {
    suspend operator fun invoke(
        entries: ArrayList<CacheEntry>,
        marker: LayoutCoordinates2,
        terms: ArrayList<CacheEntry>,
        record: ApiService,
        delay: Long,
        commit: Boolean,
        repo: Database,
    ) {
        // Keep only the entry with the highest stamp for each table and key
        val newestEntries = entries
            .groupBy { Form18(it.table, it.key) }
            .values
            .map { group ->
                group.maxBy { candidate ->
                    candidate.stamp
                }
            }
        val pendingEntries = newestEntries.filter { entry ->
            entry.pending != null
        }.sortedWith(
            comparator = compareBy(ByteComparatorA(18), ByteComparatorA(19)),
        )
        val settledEntries = newestEntries.filter { entry ->
            entry.pending == null
        }.sortedWith(ComparatorLambda(12))
        // Set when at least one settled entry was pruned, so markRemovedRecords runs at most once
        // per call.
        var flag = false
        // Largest expiry across both loops; starting at zero means it only counts when some entry
        // was processed.
        var maxval = 0L
        for (entry in pendingEntries) {
            maxval = kotlin.comparisons.maxOf(
                b = entry.expiry,
                a = maxval,
            )
            // Entries that have to wait are remembered so the stored position does not pass them
            if (record.runPrune(repo, entry, commit, marker) == PruneOutcome.WAIT) {
                terms.add(entry)
            }
        }
        for (entry in settledEntries) {
            maxval = kotlin.comparisons.maxOf(
                b = entry.expiry,
                a = maxval,
            )
            if (record.prune(repo, entry, marker)) {
                flag = true
            }
        }
        if (flag) {
            record.markRemovedRecords(repo)
        }
        // With no entries maxval stays 0, and the cursor is left alone rather than set to 1.
        if (newestEntries.isNotEmpty()) {
            record.database.pruneDao().setExpiryCursor(maxval + 1L)
        }
        val state = record.database.pruneDao().stats()
        val latest = state?.latest ?: 0L
        // Any entry already in terms when the job is called also counts here, not only those added
        // above.
        val earliestWaiting = terms.minOfOrNull { entry -> entry.stamp - 1L }
        // Example: delay 500 and an earliest waiting stamp of 300 give min(500, 299) = 299; a
        // stored latest of 400 then stays 400.
        record.database.pruneDao().setLatest(
            kotlin.comparisons.maxOf(
                latest,
                if (earliestWaiting != null) kotlin.comparisons.minOf(delay, earliestWaiting) else delay,
            ),
        )
    }
}
