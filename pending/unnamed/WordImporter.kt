package unnamed

import app.ciji.data.db.AppDatabase
import java.time.ZoneId

class WordImporter(
    val database: AppDatabase,
    val topicFeedRebuilder: TopicFeedIndexService,
    val feedRefresher: DependencyFactory,
) {
    val zoneIdProvider: () -> ZoneId = { ZoneId.systemDefault() }

    suspend fun runImport(batch: ImportBatch): ImportSummary {
        val vocabularyEntries = batch.vocabularyEntries
        val syncEntries = batch.syncEntries

        // Only entries of kind "auto.lemma" with a non-empty lemma and sense take part in the
        // lemma plan; every other sync entry keeps its id unchanged.
        val autoTargets = (syncEntries ?: emptyList())
            .mapNotNull { entry ->
                when {
                    entry.kind != "auto.lemma" -> null
                    entry.lemma.isNullOrEmpty() || entry.sense.isNullOrEmpty() -> null
                    else -> ReviewItem(
                        questionId = entry.id,
                        source = ImportSupport.autoLemmaKey(entry.lemma, entry.sense),
                        sourceUpdatedAt = entry.updatedAt,
                    )
                }
            }
        // The sync plan must be built first, because vocabulary keys below use the lemma ids it
        // resolves.
        val syncPlan = WordLemmaAutoImportPlan.build(autoTargets)

        // Each vocabulary entry's lemmaId is remapped through the sync plan, so vocabulary keys
        // match the resolved lemma rather than a replaced one.
        val vocabularyTargets = (vocabularyEntries ?: emptyList())
            .map { entry ->
                entry.copy(lemmaId = syncPlan.resolve(entry.lemmaId))
            }
        val vocabularyPlan = WordLemmaAutoImportPlan.build(
            vocabularyTargets.map { entry ->
                ReviewItem(
                    questionId = entry.id,
                    source = ImportSupport.vocabularyKey(entry.lemmaId, entry.word, entry.variant),
                    sourceUpdatedAt = entry.updatedAt,
                )
            },
        )

        // Entries whose id is replaced move after the plain ones, each group keeping its order,
        // and then get their resolved id. A null list stays null.
        val resolvedSyncEntries = syncEntries?.let { entries ->
            entries
                .partition { it.id in syncPlan.replacements }
                .let { (autoEntries, plainEntries) -> plainEntries + autoEntries }
                .map { entry ->
                    entry.copy(id = syncPlan.resolve(entry.id))
                }
        }

        // Built from vocabularyTargets, so the remapped lemmaId is kept. A null vocabulary list
        // stays null.
        val resolvedVocabularyEntries = vocabularyEntries?.let { entries ->
            vocabularyTargets
                .partition { it.id in vocabularyPlan.replacements }
                .let { (autoEntries, plainEntries) -> plainEntries + autoEntries }
                .map { entry ->
                    entry.copy(id = vocabularyPlan.resolve(entry.id))
                }
        }

        val copiedPlan = batch.copy(
            syncEntries = resolvedSyncEntries,
            vocabularyEntries = resolvedVocabularyEntries,
        )
        val now = zoneIdProvider()

        // A batch that already carries review stats is used as is. Otherwise statuses and stats
        // are derived from the category and topic history.
        val normalizedPlan = if (copiedPlan.hasReviewStats) {
            copiedPlan
        } else {
            val wordContexts = copiedPlan.wordContexts

            val categories = (copiedPlan.categoryEntries ?: emptyList()).map { entry ->
                CategoryEntry(
                    entry.id,
                    entry.wordId,
                    entry.createdAt,
                    entry.startedAt,
                    entry.finishedAt,
                    entry.category,
                    entry.answer,
                )
            }
            val topics = (copiedPlan.topicEntries ?: emptyList()).map { entry ->
                TopicEntry(entry.id, entry.topicId, entry.startedAt, entry.finishedAt, entry.durationMs, entry.note)
            }

            val reviewStats = ReviewStatsBuilder.summarizeReviews(categories, topics, now)
            val latestStats = ReviewStatsBuilder.indexLatestByWord(reviewStats)
            // Every word context gets an entry here, so later lookups for context ids never fall
            // back.
            val weightByWordId = wordContexts.associate { it.id to ReviewStatsBuilder.positiveOrDefault(it.weight) }

            val matchedStatuses = (copiedPlan.reviewStatuses ?: emptyList()).map { status ->
                val stat = latestStats[status.wordId]
                WcDataReviewStatus(
                    wordId = status.wordId,
                    status = status.status,
                    defaultStats = status.defaultStats,
                    category = status.category,
                    topicId = status.topicId,
                    weight = weightByWordId[status.wordId] ?: ReviewStatsBuilder.positiveOrDefault(null),
                    lastReviewedAt = stat?.lastReviewedAt,
                    lastReviewCategory = stat?.lastReviewCategory,
                )
            }

            val statusIds = matchedStatuses.map { status -> status.wordId }.toSet()
            // Contexts without a status get a "NotReviewed" one only if they have review history
            // or a weight above 1. A missing weight counts as 1.
            val fallbackStatuses = wordContexts
                .filter { it.id !in statusIds }
                .filter { context -> latestStats[context.id] != null || (weightByWordId[context.id] ?: 1) > 1 }
                .map { context ->
                    val stat = latestStats[context.id]
                    WcDataReviewStatus(
                        wordId = context.id,
                        status = "NotReviewed",
                        defaultStats = null,
                        category = null,
                        topicId = null,
                        weight = weightByWordId[context.id],
                        lastReviewedAt = stat?.lastReviewedAt,
                        lastReviewCategory = stat?.lastReviewCategory,
                    )
                }

            // Statuses from the file come first, then the derived ones.
            val mergedStatuses = matchedStatuses + fallbackStatuses

            val normalizedReviewStats = reviewStats.map { stat ->
                DbReviewStat(
                    stat.id,
                    stat.wordId,
                    stat.firstCategory,
                    stat.firstAt,
                    stat.lastCategory,
                    stat.lastAt,
                    stat.bestCategory,
                    stat.bestAt,
                    stat.topicId,
                    stat.topicAt,
                    stat.totalDurationMs,
                    stat.sessionCount,
                )
            }

            // The raw history is dropped once it has been folded into the review stats.
            copiedPlan.copy(
                reviewStatuses = mergedStatuses,
                reviewStats = normalizedReviewStats,
                categoryEntries = null,
                topicEntries = null,
            )
        }

        // Linked maps keep tables in first-touched order until the sorted log pass below.
        val insertedCounts = linkedMapOf<String, Int>()
        val skippedCounts = linkedMapOf<String, Int>()
        val failedCounts = linkedMapOf<String, Int>()
        val errors = mutableListOf<String>()

        try {
            ImportSupport.runTransactionAndCommit(database) {
                insertBatch(
                    batch = normalizedPlan,
                    inserted = insertedCounts,
                    skipped = skippedCounts,
                    failed = failedCounts,
                    errors = errors,
                )
            }
        } catch (throwable: Throwable) {
            errors += "Failed to save import: ${throwable.message}"
            // After a failed save nothing counts as inserted. Earlier inserts are added to failed,
            // so inserted {Word: 3} with failed {Word: 1} becomes failed {Word: 4}.
            for ((table, count) in insertedCounts) {
                failedCounts[table] = failedCounts.getOrElse(table) { 0 } + count
            }
            insertedCounts.clear()
        }

        // Every table seen in any counter is logged once, in name order, with missing counts shown
        // as 0.
        for (table in (insertedCounts.keys + skippedCounts.keys + failedCounts.keys).sorted()) {
            val ins = insertedCounts[table] ?: 0
            val skip = skippedCounts[table] ?: 0
            val fail = failedCounts[table] ?: 0
            AppLog.log(LogLevel.INFO, "import $table: inserted $ins, skipped $skip, failed $fail")
        }

        val summary = ImportSummary(
            inserted = insertedCounts.toMap(),
            skipped = skippedCounts.toMap(),
            failed = failedCounts.toMap(),
            errors = errors.toList(),
        )

        AppLog.log(
            LogLevel.INFO,
            "import finished: inserted ${summary.insertedTotal()}, skipped ${summary.skippedTotal()}, failed ${summary.failedTotal()}",
        )

        val topicTables = listOf(
            "WordContext",
            "WordCollection",
            "WordCollectionPhrase",
            "Topic",
            "TopicMembership",
        )
        if (topicTables.isEmpty()) {
            return finish(summary)
        }

        // Only inserts into these tables trigger a rebuild. Skipped or failed rows do not.
        val anyTopicChanged = topicTables.any { table ->
            (summary.inserted[table] ?: 0) > 0
        }
        if (!anyTopicChanged) {
            return finish(summary)
        }

        // A rebuild failure is logged and swallowed, so the import summary is still returned.
        try {
            topicFeedRebuilder.rebuildAll()
            AppLog.log(LogLevel.INFO, "topic feed index rebuilt after import")
        } catch (throwable: Throwable) {
            AppLog.e(
                "topic feed index rebuild after import failed: ${throwable.message}",
                throwable,
            )
        }
        return finish(summary)
    }

    private suspend fun insertBatch(
        batch: ImportBatch,
        inserted: MutableMap<String, Int>,
        skipped: MutableMap<String, Int>,
        failed: MutableMap<String, Int>,
        errors: MutableList<String>,
    ) {
        // Body of the import transaction; updates the per-table counters and the error list.
    }

    /**
     * Every return path of runImport goes through here. The refresher runs only when at least one
     * row was inserted.
     */
    private fun finish(summary: ImportSummary): ImportSummary {
        if (summary.insertedTotal() > 0) {
            feedRefresher.create()
        }
        return summary
    }

    companion object {
        @JvmStatic
        fun incrementCount(
            counts: MutableMap<String, Int>,
            table: String,
        ) {
            // A table with no count yet starts from 0.
            counts[table] = (counts[table] ?: 0) + 1
        }

        @JvmStatic
        fun recordMissingReference(
            skipped: MutableMap<String, Int>,
            issues: MutableList<String>,
            table: String,
            description: String,
        ) {
            // A dangling reference counts as skipped, not failed, and adds one message naming the
            // table.
            incrementCount(skipped, table)
            issues += "$table $description: references an id that is not in the file or the store"
        }
    }
}
