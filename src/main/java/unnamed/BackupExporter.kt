/*
 * Builds a full backup snapshot of the app's stored learning data and turns it into an encoded
 * string. collectBackup reads every table it covers through BackupTables, and bundles the rows as
 * backup records into one WCDataBatch (the backup file format) wrapped in an ExportResult.
 * exportBackup runs that collection and hands only the batch to BackupCodec. Links that the
 * database keeps as a foreign key on the child row are turned into id lists on the parent records.
 * The companion holds the pattern for naming backup files.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds no mutable state of its own: every call reads the database afresh, so two exports reflect
 * whatever is stored at the moment each one runs.
 */
class BackupExporter(
    private val database: AppDatabase,
) {
    /**
     * Copied into the appVersion field of every batch this class builds, so all of its exports
     * carry the same value.
     */
    val appVersion: String = "0.1.0"

    /**
     * The timestamp comes from the caller rather than from a clock read here, so the caller
     * decides the export time and can reuse the same instant when naming the file.
     */
    suspend fun exportBackup(exportedAtUtc: Instant): String {
        val exportResult = collectBackup(exportedAtUtc)
        // Only the batch inside the result is encoded; the ExportResult wrapper itself does not
        // appear in the returned string.
        return BackupCodec.encode(exportResult.value)
    }

    /**
     * All reads finish before any mapping starts, so each index map below is built over a complete
     * list, and each exported section keeps the row order its query returned.
     */
    suspend fun collectBackup(exportedAtUtc: Instant): ExportResult {
        val tables = BackupTables(database)
        val sources = tables.contextSources()
        val sourceProperties = tables.contextSourceProperties()
        val contexts = tables.wordContexts()
        val contextProperties = tables.wordContextSourceProperties()
        val collections = tables.wordCollections()
        val phrases = tables.wordCollectionPhrases()
        val definitions = tables.wordDefinitions()
        val statuses = tables.reviewStatuses()
        val reviewDays = tables.reviewDays()
        val tasks = tables.reviewTasksToday()
        val taskWords = tables.reviewTaskTodayWords()
        val topics = tables.topics()
        val topicMemberships = tables.topicMemberships()
        val quickActions = tables.quickActions()
        val bookmarks = tables.bookmarks()
        val addWordEdits = tables.addWordEdits()
        // Inverts the context-to-source link. Only contexts with a source contribute, and each
        // source gets the distinct ids of its contexts in the order they appear. For example,
        // contexts c1 (source s1), c2 (source s1) and c3 (no source) give {s1: [c1, c2]}. A source
        // with no contexts has no key, so its wordContextIds lookup below yields null rather than
        // an empty list.
        val contextIdsBySourceId = contexts
            .filter { it.contextSourceId != null }
            .groupBy({ it.contextSourceId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Gives each saved word the distinct ids of the definitions that point at it. A word with
        // no definitions gets null for wordDefinitionIds.
        val definitionsByCollectionId = definitions.groupBy({ it.wordCollectionId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Gives each saved word the distinct ids of the phrases that point at it. A word with no
        // phrases gets null for wordCollectionPhraseIds.
        val phrasesByCollectionId = phrases.groupBy({ it.wordCollectionId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Groups the word ids under their review session. distinct drops repeated equal ids, so a
        // session that lists the same word twice exports it once.
        val wordIdsByTaskId = taskWords
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }

        // Every parent record takes its child list from the maps above by its own id, so a parent
        // without children gets null there, never an empty list. The child rows are still
        // exported in their own sections with their parent id, so each link appears from both
        // sides.
        val contextSources = sources.map { source ->
            WordContextSource(
                source.sourceId,
                source.name,
                source.icon,
                source.location,
                source.description,
                source.type,
                source.addDate,
                source.updateDate,
                contextIdsBySourceId[source.sourceId],
            )
        }
        val wordCollections = collections.map { collection ->
            WordCollectionData(
                -1,
                collection.id,
                collection.word,
                collection.highlightStart,
                collection.highlightLength,
                collection.note,
                collection.addDate,
                collection.updateDate,
                collection.wordContextId,
                definitionsByCollectionId[collection.id],
                phrasesByCollectionId[collection.id],
                collection.userReviewIntervalDays,
            )
        }
        // Only sessions that still have at least one word are exported.
        val reviewTasksToday = tasks
            .filter { (localId, _) -> !wordIdsByTaskId[localId].isNullOrEmpty() }
            .map { (localId, task) ->
                WcDataReviewTaskToday(-1, task.addDate, task.updateDate, wordIdsByTaskId[localId], task.day)
            }
        // Assembles the batch in the element order of WcDataBatchSerializer; -1 marks every
        // element present. The legacy review plans and records have no table any more, so they
        // stay out.
        val exportBatch = WcDataBatch(
            -1,
            contexts,
            contextSources,
            wordCollections,
            phrases,
            definitions,
            3,
            appVersion,
            exportedAtUtc,
            sourceProperties,
            contextProperties,
            statuses,
            reviewDays,
            null,
            null,
            reviewTasksToday,
            topics,
            topicMemberships,
            quickActions,
            bookmarks,
            addWordEdits,
        )
        // Logs only four of the section sizes. The "words" figure is the number of saved word
        // rows, not distinct words.
        Logger.logInfo("export batch v3: ${exportBatch.wordCollections.size} words, ${exportBatch.wordContexts.size} contexts, ${exportBatch.reviewDays.size} review days, ${exportBatch.topics.size} topics")
        // The batch goes back unchanged inside the wrapper. exportBackup unwraps it through value
        // before encoding.
        return ExportResult(exportBatch)
    }

    /**
     * Shared by all instances and independent of any database, so file names can be built without
     * an exporter.
     */
    companion object {
        /**
         * Produces names made of the quoted literal prefix, then a four-digit year, month and day,
         * a dash, and the 24-hour hour and minute, followed by the quoted .json suffix. Locale.US
         * keeps the digits ASCII whatever the device locale is. The pattern has no zone, so
         * formatting a bare Instant with it throws. Callers must pass a value that carries date
         * and time fields, such as a ZonedDateTime, or use withZone first.
         */
        val fileNameFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(
            "'wordcollect-backup-'yyyyMMdd-HHmm'.json'",
            Locale.US,
        )

        /** The same pattern under the name the settings screen's backup dialog reads (ComposeLambdaBlock). */
        @JvmField val FILE_NAME_FORMATTER: DateTimeFormatter = fileNameFormat
    }
}
