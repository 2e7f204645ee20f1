/*
 * Does one of two jobs, chosen by mode and with untyped arguments cast to match. Mode 0 records an
 * entry as completed, drops it from the study queue and entries, and recomputes summary and
 * counts. It then publishes the new state through compare-and-set loops on the view model's state
 * flow. Other modes collect pending sync changes into one ordered upload batch, capped by item
 * count and payload size.
 */
package unnamed

import androidx.room.withTransaction
import java.time.Instant

class StudyStateLoader(
    private val repository: Any,
    private val pronunciationSource: Any,
    private val wordSource: Any,
    private val mode: Byte
) {
    /**
     * Returns Unit for mode 0; otherwise it returns the upload batch, or null when nothing
     * qualifies.
     */
    suspend operator fun invoke(): Any? {
        if (mode.toInt() == 0) {
            val viewModel = repository as StudyViewModel
            val entry = pronunciationSource as Entry
            val state = wordSource as StudyState
            val entryId = entry.id

            val catalog = viewModel.catalog
            val plan = viewModel.dailyPlan
            // The daily plan's limit is passed only in daily mode.
            val limit = if (viewModel.mode == SessionMode.Daily && plan != null) plan.limit else null
            val now = Instant.now()
            catalog.database.withTransaction { catalog.recordCompletion(entryId, now, limit) }

            viewModel.cache.clear()
            // Every occurrence of the completed id is removed, not just the first.
            val queue = state.queue.filter { it != entryId }
            val entries = state.entries.filter { it.id != entryId }
            val summary = Catalog.summarize(entries)
            val totalCount = catalog.countDue()
            val dailyPlan = viewModel.dailyPlan
            // The plan count is fetched only in daily mode once the summary is finished; otherwise
            // it is 0.
            val dailyCount = if (viewModel.mode == SessionMode.Daily && summary.isFinished() && dailyPlan != null) {
                Catalog.countForPlan(catalog, dailyPlan)
            } else {
                0
            }

            val flow = viewModel.state
            if (queue.isEmpty()) {
                while (true) {
                    val current = flow.value
                    val sessionMode = viewModel.mode
                    // With the queue empty, daily mode switches to the Overview screen and other
                    // modes keep the current screen.
                    val screen = if (sessionMode == SessionMode.Daily) StudyScreen.Overview else current.screen
                    val focus = sessionMode == SessionMode.Focus
                    val updated = current.copy(
                        screen = screen,
                        entries = entries,
                        summary = summary,
                        queue = emptyList(),
                        currentIndex = 0,
                        totalCount = totalCount,
                        dailyCount = dailyCount,
                        isFocusMode = focus
                    )
                    // If another writer changed the state since it was read, compareAndSet fails
                    // and the copy is rebuilt from the latest value, so that writer's fields are
                    // kept.
                    if (flow.compareAndSet(current, updated)) break
                }
            } else {
                // Keeps the current position but clamps it to the last index; for example, index 5
                // with 3 items left becomes 2.
                val index = min(state.currentIndex, queue.size - 1)
                while (true) {
                    val current = flow.value
                    val updated = current.copy(
                        entries = entries,
                        summary = summary,
                        queue = queue,
                        currentIndex = index,
                        totalCount = totalCount,
                        dailyCount = dailyCount
                    )
                    if (flow.compareAndSet(current, updated)) break
                }
                viewModel.showCurrent()
                viewModel.prefetchNext()
                viewModel.saveSession()
            }
            return Unit
        }

        val manager = repository as SyncManager
        val context = pronunciationSource as SyncContext
        @Suppress("UNCHECKED_CAST")
        val excluded = wordSource as HashSet<Pair<String, String>>

        val changes = manager.database.pendingChangeDao().getAll()
        val candidates = ArrayList<PendingChange>()
        for (change in changes) {
            // Skips changes whose entity and key pair is excluded, and changes whose entity type
            // is unknown.
            if (!excluded.contains(Pair(change.entity, change.key)) && EntityType.fromName(change.entity) != null) {
                candidates.add(change)
            }
        }
        // Oldest updatedAt comes first, and version breaks ties.
        val ordered = candidates.sortedWith(compareBy({ it.updatedAt }, { it.version }))

        // Batches stop at 200 items or about 3 MB of payload.
        val batch = ArrayList<PendingUpload>()
        var totalBytes = 0
        for (change in ordered) {
            val type = EntityType.fromName(change.entity) ?: continue
            // Deleted changes carry no payload and count as zero bytes.
            val payload = if (change.deleted) null else PayloadBuilder.build(context, type, change.key)
            val length = payload?.toString()?.toByteArray(Charsets.UTF_8)?.size ?: 0
            // The first item is always taken, even if it alone passes 3,000,000 bytes. Later, the
            // first item that would pass a limit ends the batch: with 2,900,000 bytes taken, a
            // 200,000-byte payload stops it.
            if (batch.isNotEmpty() && (batch.size >= 200 || totalBytes + length > 3000000)) {
                break
            }
            batch.add(
                PendingUpload(
                    change,
                    SyncRecord(change.entity, change.key, change.updatedAt, change.version, payload)
                )
            )
            totalBytes += length
        }
        return if (batch.isEmpty()) null else batch
    }

    private fun min(a: Int, b: Int): Int = if (a > b) b else a
}
