/*
 * Reconciles a user's stored words with an incoming list of entries. It loads the existing words
 * and their spans, then matches each incoming item to a word, first by id and otherwise by an
 * identical span list. Words left unmatched are deleted. Each remaining item is then either
 * inserted as a new word or, if its spans changed, its word and entries are updated. Affected ids
 * are appended to the caller's lists. If no words remain afterwards, the user's context and its
 * records are deleted and the shared state is marked deleted.
 */
package unnamed

import java.time.Instant

class RecordSyncJob(
    private val repository: ContextRepository,
    private val userId: String,
    private val incomingItems: ArrayList<ContextEntry>,
    private val skippedIds: ArrayList<String>,
    private val collectionName: String,
    private val syncTime: Instant,
    private val addedIds: ArrayList<String>,
    private val removedIds: ArrayList<String>,
    private val deletedKeys: ArrayList<String>,
    private val settings: ContextRow,
    private val syncContext: PlanRef
) {
    suspend fun run() {
        val existingWords = repository.db.reviewPlanDao().loadByUser(userId)
        val existingById = existingWords.associateBy { it.id }
        // Span rows are loaded once per word, sorted by start then end. They serve both as the
        // source for comparison and as the old rows handed to updateWord.
        val storedSpanRows = existingWords.associateBy(
            { it.id },
            { word ->
                repository.db.reviewPlanDao().loadSpans(word.id)
                    .sortedWith(compareBy({ it.start }, { it.end }))
            }
        )

        // Stored span rows win; otherwise fall back to the single span kept on the word itself.
        val existingSpans: Map<String, List<TextSpan>> = existingWords.associateBy(
            { it.id },
            { word ->
                val rows = storedSpanRows[word.id] ?: emptyList()
                val spans = if (rows.isNotEmpty()) {
                    rows.map { TextSpan(it.start, it.end) }
                } else if (word.spanEnd > 0 && word.spanStart >= 0) {
                    listOf(TextSpan(word.spanStart, word.spanEnd))
                } else {
                    emptyList()
                }
                // Sorting and deduplicating normalises the stored spans, so rows (5,9),(0,3),(5,9)
                // become [(0,3),(5,9)].
                spans.sortedWith(compareBy({ it.start }, { it.end })).distinct()
            }
        )

        // Span matching never claims a word already in this set, and it adds each word it claims,
        // so matching cannot reuse a word already taken.
        val knownIds = incomingItems.mapNotNull { it.id }.filter { it in existingById }.toMutableSet()

        // Items without a known id are matched to an unclaimed existing word with identical spans.
        val localItems = incomingItems.map { incoming ->
            val existingId = incoming.id?.takeIf { it in existingById }
            if (existingId != null) {
                incoming.copy(id = existingId)
            } else {
                val spans = incoming.selection.spans.distinct()
                // The spans are compared as whole lists, so order matters. Stored spans are
                // sorted, while incoming spans are only deduplicated.
                val matchedWord = existingWords.firstOrNull { it.id !in knownIds && existingSpans[it.id] == spans }
                val matchedId = matchedWord?.id
                if (matchedId != null) {
                    knownIds.add(matchedId)
                    incoming.copy(id = matchedId)
                } else {
                    incoming.copy(id = null)
                }
            }
        }

        // This deletion runs only after the whole map has finished, because matching keeps adding
        // ids to knownIds.
        existingWords.filter { it.id !in knownIds }
            .forEach {
                repository.db.reviewPlanDao().deleteById(it.id)
                skippedIds += it.id
            }

        localItems.forEach { item ->
            val spans = item.selection.spans.distinct()
            val itemId = item.id
            if (itemId == null) {
                // A new word gets its id from queryByWord, and its entries start at position 0.
                val newId = repository.queryByWord(userId, collectionName, item.selection, syncTime)
                deletedKeys += newId
                repository.insertEntries(newId, item.items, 0L, syncTime)
            } else {
                val word = existingById[itemId] ?: return@forEach
                val oldSpans = existingSpans[itemId] ?: emptyList()
                // An item whose spans are equal to the stored ones is left untouched.
                if (spans == oldSpans) return@forEach
                val oldRows = storedSpanRows[itemId] ?: emptyList()
                repository.updateWord(word, oldRows, spans, collectionName, syncTime)
                addedIds += itemId
                val oldText = repository.spanText(collectionName, oldSpans)
                // The text is compared ignoring case, so a change that only alters case keeps the
                // entries as they are.
                if (!repository.spanText(collectionName, spans).equals(oldText, ignoreCase = true)) {
                    removedIds += itemId
                    val existingEntries = repository.db.reviewPlanDao().loadEntries(itemId)
                    val keptEntries = existingEntries.filter { isRetained(it) }
                    val staleEntries = existingEntries.filter { !isRetained(it) }
                    staleEntries.forEach { repository.db.reviewPlanDao().deleteEntry(it.id) }
                    // New entries continue after the highest kept position. Kept positions 0, 1
                    // and 4 give a start of 5. With nothing kept, the start is 0. A null position
                    // counts as 0.
                    val maxOrder = keptEntries.maxOfOrNull { it.position ?: 0L } ?: -1L
                    repository.insertEntries(itemId, item.items, maxOrder + 1, syncTime)
                }
            }
        }

        // The words are queried again after all deletes and inserts, so the check sees the final
        // state.
        if (repository.db.reviewPlanDao().loadByUser(userId).isNotEmpty()) {
            return
        }

        repository.db.contextDao().deleteContext(userId)
        PackSyncService.defaultKey.deleteRecords(repository.db, settings.contextId)
        // The state is set only after the context and its records have been removed.
        syncContext.state = ContextState.ContextDeleted
    }
}
