/*
 * Imports a parsed backup batch into the app database and reports counts per table. runImport
 * first remaps ids through auto-import plans built from the auto.lemma sync entries and from the
 * vocabulary entries. When the batch has no review stats, it derives stats and statuses from the
 * raw category and topic history. insertBatch then writes every table inside one transaction
 * through BackupTables.Writer, filling counter maps and an error list that runImport turns into an
 * ImportSummary. Afterwards the topic feed index is rebuilt when a topic-related table gained
 * rows, and finish calls feedRefresher.create() whenever anything was inserted.
 */
package unnamed

import android.content.ContentValues
import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId

class WordImporter(
    val database: AppDatabase,
    val topicFeedRebuilder: TopicFeedIndexService,
    val feedRefresher: Provider,
) : BackupEntry {
    /**
     * Supplies the zone passed to ReviewStatsBuilder.summarizeReviews; it is read once per import,
     * after the ids are remapped.
     */
    val zoneIdProvider: () -> ZoneId = { ZoneId.systemDefault() }

    /**
     * The returned counts follow the outcome of the transaction: if it throws, every inserted
     * count moves to failed. A failed feed rebuild is only logged, so it never changes the
     * summary.
     */
    suspend fun runImport(batch: ImportBatch): ImportSummary {
        val vocabularyEntries = batch.vocabularyEntries
        val syncEntries = batch.syncEntries

        // Only sync entries of kind auto.lemma whose lemma and sense are both non-empty feed the
        // sync plan, keyed by lemma and sense.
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
        val syncPlan = WordLemmaAutoImportPlan.build(autoTargets)

        // Each vocabulary entry's lemmaId goes through the sync plan first, so the vocabulary
        // plan's keys are built from resolved lemma ids, not the ones in the file.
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

        // partition keeps the order within each group, so entries the plan replaces move behind
        // the others before every id is resolved; e.g. [a, r, b] with r replaced becomes [a, b,
        // r]. A null list stays null.
        val resolvedSyncEntries = syncEntries?.let { entries ->
            entries
                .partition { it.id in syncPlan.replacements }
                .let { (autoEntries, plainEntries) -> plainEntries + autoEntries }
                .map { entry ->
                    entry.copy(id = syncPlan.resolve(entry.id))
                }
        }

        // Built from vocabularyTargets, so the rewritten lemmaIds are kept; the same reordering
        // and id resolution then apply with the vocabulary plan, and a null list stays null.
        val resolvedVocabularyEntries = vocabularyEntries?.let { entries ->
            vocabularyTargets
                .partition { it.id in vocabularyPlan.replacements }
                .let { (autoEntries, plainEntries) -> plainEntries + autoEntries }
                .map { entry ->
                    entry.copy(id = vocabularyPlan.resolve(entry.id))
                }
        }

        // Only the two remapped lists change; every other part of the batch is carried over by
        // copy.
        val copiedPlan = batch.copy(
            syncEntries = resolvedSyncEntries,
            vocabularyEntries = resolvedVocabularyEntries,
        )
        val now = zoneIdProvider()

        // A batch that already carries review stats is written as it is; otherwise stats and
        // statuses are rebuilt from its category and topic entries.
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

            // The builder receives fresh ArrayList copies, not the plan's own lists.
            @Suppress("UNCHECKED_CAST")
            val reviewStats = ReviewStatsBuilder.summarizeReviews(ArrayList(categories), ArrayList(topics), now) as List<ReviewStat>
            @Suppress("UNCHECKED_CAST")
            val latestStats = ReviewStatsBuilder.indexLatestByWord(reviewStats) as Map<String, LatestEntry>
            // Each word context's weight goes through positiveOrDefault; a status whose word is
            // absent from this map takes positiveOrDefault(null) instead.
            val weightByWordId = wordContexts.associate { it.id to ReviewStatsBuilder.positiveOrDefault(it.weight) }

            // Each status from the file keeps its own fields and gains its word's weight plus the
            // last review time and category from the latest stat; a word with no history gets null
            // for both.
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
            // A word context without a status gets a NotReviewed one only when it has review
            // history or a weight above 1, a missing weight counting as 1. For example, weight 3
            // with no history yields a status, and weight 1 with no history yields none.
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

            // Statuses from the file come first, then the derived ones; no word in the derived
            // list also appears in the first.
            val mergedStatuses = matchedStatuses + fallbackStatuses

            // Each summarized stat is copied field by field into the stored review-stat shape.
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

        // Linked maps keep the order in which tables were first counted; the log below sorts the
        // names anyway.
        val insertedCounts = linkedMapOf<String, Int>()
        val skippedCounts = linkedMapOf<String, Int>()
        val failedCounts = linkedMapOf<String, Int>()
        val errors = mutableListOf<String>()

        try {
            // insertBatch is the transaction body and fills these maps as it goes, so after a
            // throw they hold whatever it counted before stopping.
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
            // After a throw, the inserted rows are reported as failed: each table's inserted count
            // is added to its failed count, e.g. 5 inserted and 1 failed become 0 and 6.
            errors += "Failed to save import: ${throwable.message}"
            for ((table, count) in insertedCounts) {
                failedCounts[table] = failedCounts.getOrElse(table) { 0 } + count
            }
            insertedCounts.clear()
        }

        // One log line is written for each table that appears in any of the three maps, in name
        // order, with 0 for a missing count.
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

        // A rebuild is needed only if one of these tables gained at least one row; skipped or
        // failed rows alone do not trigger it.
        val anyTopicChanged = topicTables.any { table ->
            (summary.inserted[table] ?: 0) > 0
        }
        if (!anyTopicChanged) {
            return finish(summary)
        }

        // A rebuild failure is logged and swallowed, so the import still reaches finish and
        // returns its summary.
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

    /**
     * Each row lands under its entity name in inserted, skipped or failed. Two cases differ: a
     * word edit already stored is counted nowhere, and a review task counts once while each of its
     * missing words adds a skip.
     */
    internal suspend fun insertBatch(
        batch: ImportBatch,
        inserted: MutableMap<String, Int>,
        skipped: MutableMap<String, Int>,
        failed: MutableMap<String, Int>,
        errors: MutableList<String>,
    ) {
        // Body of the import transaction; updates the per-table counters and the error list.
        // Parents go before their children, so a child finds its parent in the store whether it
        // came from the file or was there already. Rows with a key are written over a stored row
        // with the same key, so nothing is deleted.
        val writer = BackupTables.Writer(database)

        // Upserts on keyColumn when one is given and plain-inserts otherwise; both count as
        // inserted. Any exception, including an entity name missing from TABLES, counts as failed
        // and adds an error "<entity> <description>: <message>" without stopping the loop.
        fun write(table: String, description: String, keyColumn: String?, values: ContentValues) {
            try {
                if (keyColumn != null) writer.upsert(TABLES.getValue(table), keyColumn, values) else writer.insert(TABLES.getValue(table), values)
                incrementCount(inserted, table)
            } catch (e: Exception) {
                incrementCount(failed, table)
                errors += "$table $description: ${e.message}"
            }
        }

        // True when every non-null reference names a stored row; otherwise the row is skipped.
        fun refersToStored(table: String, description: String, vararg references: kotlin.Pair<String, String?>): Boolean {
            // Null references are not checked, and the loop stops at the first missing one, so a
            // row adds at most one skip and one error.
            for ((parentTable, id) in references) {
                if (id != null && !writer.exists(TABLES.getValue(parentTable), "id", id)) {
                    recordMissingReference(skipped, errors, table, description)
                    return false
                }
            }
            return true
        }

        // Context sources refer to nothing, so each is upserted without a reference check.
        for (source in batch.contextSources) {
            write("ContextSource", source.sourceId, "id", row(
                "id" to source.sourceId, "name" to source.name, "icon" to source.icon, "location" to source.location,
                "description" to source.description, "type" to source.type, "addDate" to source.addDate, "updateDate" to source.updateDate,
            ))
        }
        // A null list contributes no rows; each property must point to a stored ContextSource.
        for (property in batch.contextSourceProperties.orEmpty()) {
            if (!refersToStored("ContextSourceProperty", property.id, "ContextSource" to property.contextSourceId)) continue
            write("ContextSourceProperty", property.id, "id", row(
                "id" to property.id, "name" to property.name, "type" to property.type, "value" to property.value,
                "description" to property.description, "data" to property.data, "contextSourceId" to property.contextSourceId,
            ))
        }
        // Entries of batch.contexts become WordContext rows and need a stored ContextSource,
        // unless contextSourceId is null.
        for (context in batch.contexts) {
            if (!refersToStored("WordContext", context.id, "ContextSource" to context.contextSourceId)) continue
            write("WordContext", context.id, "id", row(
                "id" to context.id, "context" to context.context, "addDate" to context.addDate,
                "updateDate" to context.updateDate, "contextSourceId" to context.contextSourceId,
            ))
        }
        for (property in batch.wordContextSourceProperties.orEmpty()) {
            if (!refersToStored("WordContextSourceProperty", property.id, "WordContext" to property.wordContextId)) continue
            write("WordContextSourceProperty", property.id, "id", row(
                "id" to property.id, "name" to property.name, "type" to property.type, "value" to property.value,
                "description" to property.description, "data" to property.data, "wordContextId" to property.wordContextId,
            ))
        }
        // Entries of batch.wordContexts become WordCollection rows. A row whose WordContext is
        // missing is skipped, and so is any later child pointing to that row, unless the row is
        // already in the store.
        for (word in batch.wordContexts) {
            if (!refersToStored("WordCollection", word.id, "WordContext" to word.wordContextId)) continue
            write("WordCollection", word.id, "id", row(
                "id" to word.id, "word" to word.word, "highlightStart" to word.highlightStart, "highlightLength" to word.highlightLength,
                "note" to word.note, "addDate" to word.addDate, "updateDate" to word.updateDate, "wordContextId" to word.wordContextId,
                "userReviewIntervalDays" to word.userReviewIntervalDays,
            ))
        }
        // Phrases and definitions both hang off a WordCollection, so both come after the word
        // collections.
        for (phrase in batch.phrases) {
            if (!refersToStored("WordCollectionPhrase", phrase.id, "WordCollection" to phrase.wordCollectionId)) continue
            write("WordCollectionPhrase", phrase.id, "id", row(
                "id" to phrase.id, "word" to phrase.word, "highlightStart" to phrase.highlightStart, "highlightLength" to phrase.highlightLength,
                "note" to phrase.note, "addDate" to phrase.addDate, "updateDate" to phrase.updateDate, "wordCollectionId" to phrase.wordCollectionId,
            ))
        }
        for (definition in batch.definitions) {
            if (!refersToStored("WordDefinition", definition.id, "WordCollection" to definition.wordCollectionId)) continue
            write("WordDefinition", definition.id, "id", row(
                "id" to definition.id, "word" to definition.word, "vendor" to definition.vendor, "category" to definition.category,
                "definition" to definition.definition, "phonetic" to definition.phonetic, "phoneticUK" to definition.phoneticUK,
                "phoneticUS" to definition.phoneticUS, "updateDate" to definition.updateDate, "wordCollectionId" to definition.wordCollectionId,
                "order" to definition.order, "state" to definition.state, "lang" to definition.lang,
            ))
        }
        for (status in batch.reviewStatuses.orEmpty()) {
            // The status is keyed and described by its wordCollectionId, which is also its only
            // reference.
            if (!refersToStored("WordCollectionReviewStatus", status.wordCollectionId, "WordCollection" to status.wordCollectionId)) continue
            // The interval and lapse count have column defaults; a status without them takes those.
            val values = row(
                "wordCollectionId" to status.wordCollectionId, "state" to status.state, "nextReview" to status.nextReview,
                "requestReview" to status.requestReview, "updateDate" to status.updateDate, "resultDay" to status.resultDay,
                "result" to status.result, "stability" to status.stability, "difficulty" to status.difficulty,
                "suspendedAt" to status.suspendedAt, "focusAddedAt" to status.focusAddedAt,
            )
            status.intervalDays?.let { values.put("intervalDays", it) }
            status.lapses?.let { values.put("lapses", it) }
            write("WordCollectionReviewStatus", status.wordCollectionId, "wordCollectionId", values)
        }
        // Entries of reviewStats become ReviewDay rows, each tied to a stored WordCollection.
        for (day in batch.reviewStats.orEmpty()) {
            if (!refersToStored("ReviewDay", day.id, "WordCollection" to day.wordCollectionId)) continue
            write("ReviewDay", day.id, "id", row(
                "id" to day.id, "wordCollectionId" to day.wordCollectionId, "day" to day.day, "addDate" to day.addDate,
                "meaning" to day.meaning, "meaningDate" to day.meaningDate, "spelling" to day.spelling, "spellingDate" to day.spellingDate,
                "result" to day.result, "resultDate" to day.resultDate, "meaningSeconds" to day.meaningSeconds, "spellingSeconds" to day.spellingSeconds,
            ))
        }
        // A session has no key of its own in the file: it joins the stored session of its day, or
        // starts one, and gets the words that are in the store.
        for (task in batch.reviewTasksToday.orEmpty()) {
            // Handled outside write, so its counts and error message are kept by hand: one
            // inserted or one failed per task, whatever happens to its words.
            val table = "ReviewTaskToday"
            try {
                // An existing session for the day is reused and gets no new row; a new session
                // takes the current instant when the file has no addDate.
                val localId = writer.reviewTaskOfDay(task.day) ?: writer.insert(TABLES.getValue(table), row(
                    "addDate" to (task.addDate ?: Instant.now()), "updateDate" to task.updateDate, "day" to task.day,
                ))
                // A null word list links no words, and the task still counts as inserted.
                for (wordId in (task.wordCollectionIds as List<String>?).orEmpty()) {
                    // Each word missing from the store adds a skip under ReviewTaskToday, yet the
                    // task still counts as inserted; e.g. three words with one missing give
                    // inserted 1 and skipped 1.
                    if (refersToStored(table, "${task.day} $wordId", "WordCollection" to wordId)) {
                        writer.insertOrIgnore("review_task_today_words", row("taskId" to localId, "wordCollectionId" to wordId))
                    }
                }
                incrementCount(inserted, table)
            } catch (e: Exception) {
                incrementCount(failed, table)
                errors += "$table ${task.day}: ${e.message}"
            }
        }
        // Sync entries become Topic rows under the ids resolved by the sync plan; they are written
        // before memberships, which look them up.
        for (topic in batch.syncEntries.orEmpty()) {
            write("Topic", topic.id, "id", row(
                "id" to topic.id, "title" to topic.title, "kind" to topic.kind, "rulePayload" to topic.rulePayload,
                "autoLemmaLanguage" to topic.autoLemmaLanguage, "autoLemmaLemma" to topic.autoLemmaLemma,
                "importedPackId" to topic.importedPackId, "addDate" to topic.addDate, "updateDate" to topic.updateDate,
            ))
        }
        for (membership in batch.vocabularyEntries.orEmpty()) {
            // A membership needs its topic, word collection and phrase to be stored, but each is
            // checked only when its id is non-null; e.g. a null phrase id is not checked.
            if (!refersToStored(
                    "TopicMembership", membership.id, "Topic" to membership.topicId,
                    "WordCollection" to membership.wordCollectionId, "WordCollectionPhrase" to membership.wordCollectionPhraseId,
                )
            ) continue
            write("TopicMembership", membership.id, "id", row(
                "id" to membership.id, "topicId" to membership.topicId, "wordCollectionId" to membership.wordCollectionId,
                "wordCollectionPhraseId" to membership.wordCollectionPhraseId, "role" to membership.role, "origin" to membership.origin,
                "confidence" to membership.confidence, "note" to membership.note, "addDate" to membership.addDate, "updateDate" to membership.updateDate,
            ))
        }
        // Quick actions and bookmarks refer to nothing and are upserted by id.
        for (action in batch.quickActions.orEmpty()) {
            write("QuickAction", action.id, "id", row(
                "id" to action.id, "name" to action.name, "type" to action.type, "content" to action.content, "note" to action.note,
                "data" to action.data, "icon" to action.icon, "enable" to action.enable, "order" to action.order,
                "addDate" to action.addDate, "updateDate" to action.updateDate,
            ))
        }
        for (bookmark in batch.bookmarks.orEmpty()) {
            write("Bookmarks", bookmark.id, "id", row(
                "id" to bookmark.id, "name" to bookmark.name, "type" to bookmark.type, "groupBy" to bookmark.groupBy,
                "itemId" to bookmark.itemId, "sectionId" to bookmark.sectionId, "offset" to bookmark.offset, "note" to bookmark.note,
                "addDate" to bookmark.addDate, "updateDate" to bookmark.updateDate,
            ))
        }
        // Word edits have no key in the file; one already stored (an earlier import of the same
        // file) is not added twice.
        for (edit in batch.addWordEdits.orEmpty()) {
            // A duplicate edit is passed over without touching any counter or the error list.
            if (writer.hasAddWordEdit(edit)) continue
            // With no key column this is a plain insert; the word is used only as the error
            // description.
            write("AddWordEdit", edit.word.orEmpty(), null, row(
                "word" to edit.word, "context" to edit.context, "highlightStart" to edit.highlightStart,
                "highlightLength" to edit.highlightLength, "note" to edit.note, "source" to edit.source,
                "sourceName" to edit.sourceName, "url" to edit.url, "addDate" to edit.addDate, "updateDate" to edit.updateDate,
            ))
        }
    }

    /**
     * Calls feedRefresher.create() only when the summary reports inserted rows; every return path
     * of runImport ends here.
     */
    private fun finish(summary: ImportSummary): ImportSummary {
        if (summary.insertedTotal() > 0) {
            feedRefresher.create()
        }
        return summary
    }

    /**
     * getValue on TABLES throws for a name that is not listed, so every entity name used by
     * insertBatch must appear in it.
     */
    companion object {
        /** The table of each entity name that the counts and the import screen use. */
        private val TABLES = mapOf(
            "ContextSource" to "context_sources",
            "ContextSourceProperty" to "context_source_properties",
            "WordContext" to "word_contexts",
            "WordContextSourceProperty" to "word_context_source_properties",
            "WordCollection" to "word_collections",
            "WordCollectionPhrase" to "word_collection_phrases",
            "WordDefinition" to "word_definitions",
            "WordCollectionReviewStatus" to "word_collection_review_statuses",
            "ReviewDay" to "review_days",
            "ReviewTaskToday" to "review_tasks_today",
            "Topic" to "topics",
            "TopicMembership" to "topic_memberships",
            "QuickAction" to "quick_actions",
            "Bookmarks" to "bookmarks",
            "AddWordEdit" to "add_word_edits",
        )

        /**
         * Builds a row by passing the column pairs on to BackupTables.row.
         */
        private fun row(vararg columns: kotlin.Pair<String, Any?>): ContentValues = BackupTables.row(*columns)

        @JvmStatic
        fun incrementCount(
            counts: MutableMap<String, Int>,
            table: String,
        ) {
            // A table not yet in the map starts from 0, so its first call stores 1.
            counts[table] = (counts[table] ?: 0) + 1
        }

        @JvmStatic
        fun recordMissingReference(
            skipped: MutableMap<String, Int>,
            issues: MutableList<String>,
            table: String,
            description: String,
        ) {
            incrementCount(skipped, table)
            // The message uses the same "<entity> <description>" prefix as the errors from write.
            issues += "$table $description: references an id that is not in the file or the store"
        }
    }
}
