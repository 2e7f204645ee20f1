package unnamed

import android.database.Cursor
import java.time.Instant

/**
 * The reads of the study export (ExportQueryRunner) over the app's stores, and the names it gives
 * their rows: a saved word (LogEntry) is an entry with its text, highlight offset and length,
 * sentence and creation time; a marked part (AuthorRecord) belongs to its entry; a definition
 * (DictionaryItem) gives a translation (a Chinese definition), a definition, and its phonetic as
 * the note; a sentence (WordContextEntity) has its text and the key of its source, whose name and
 * location (ContextSourceEntity) label the entry; a review status gives the interval and the next
 * review of its word.
 */
typealias WordContextDao = WordContextRepository

typealias WordReviewDao = ContextDao

/** The definition language in effect: definitions in it are exported besides the chosen ones. */
class ExportSettings(@JvmField val language: String?)

/** A definition without text has nothing to export. */
fun isSuppressed(item: DictionaryItem): Boolean = item.definition.isNullOrBlank()

/** A definition in the language in effect. */
fun matchesSettings(item: DictionaryItem, settings: ExportSettings): Boolean =
    settings.language != null && item.lang == settings.language && !isSuppressed(item)

val LogEntry.text: String? get() = word
val LogEntry.offset: Int get() = highlightStart
val LogEntry.length: Int get() = highlightLength
val LogEntry.contextId: String get() = wordContextId
val LogEntry.createdAt: Instant? get() = addDate

val AuthorRecord.entryId: String get() = wordCollectionId
val AuthorRecord.text: String? get() = word
val AuthorRecord.offset: Int get() = highlightStart.toInt()
val AuthorRecord.length: Int get() = highlightLength.toInt()

val DictionaryItem.entryId: String get() = wordCollectionId
val DictionaryItem.status: Int? get() = state
val DictionaryItem.translation: String? get() = if (lang == "zh") definition else null
val DictionaryItem.explanation: String? get() = definition
val DictionaryItem.note: String? get() = phoneticUS ?: phonetic ?: phoneticUK

val WordContextEntity.text: String? get() = context
val WordContextEntity.imageKey: String? get() = contextSourceId

val ContextSourceEntity.key: String get() = id
val ContextSourceEntity.label: String? get() = name
val ContextSourceEntity.source: String? get() = location

val WCDataReviewStatus.entryId: String get() = wordCollectionId
val WCDataReviewStatus.reviewCount: Int get() = intervalDays ?: 1
val WCDataReviewStatus.lastReviewedAt: Instant? get() = nextReview

/** A review session of a day, keyed by its local id. */
val DayTally.id: Long get() = localId

suspend fun WordRepository.loadEntries(): List<LogEntry> =
    exportRead(database, "SELECT id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, userReviewIntervalDays FROM word_collections") { c ->
        LogEntry(c.text(0), c.text(1), c.getInt(2), c.getInt(3), c.text(4), c.instant(5), c.instant(6), c.text(7), if (c.isNull(8)) null else c.getInt(8))
    }

suspend fun WordRepository.loadAuthorRecords(): List<AuthorRecord> =
    exportRead(database, "SELECT id, word, highlightStart, highlightLength, note, addDate, updateDate, wordCollectionId FROM word_collection_phrases") { c ->
        AuthorRecord(c.text(0), c.text(1), c.getLong(2), c.getLong(3), c.text(4), c.instant(5), c.instant(6), c.text(7))
    }

suspend fun WordRepository.loadDictionaryItem(): List<DictionaryItem> =
    exportRead(database, "SELECT id, word, vendor, category, definition, phonetic, phoneticUK, phoneticUS, updateDate, wordCollectionId, `order`, state, lang FROM word_definitions ORDER BY `order`") { c ->
        DictionaryItem(
            c.text(0), c.text(1), c.text(2), if (c.isNull(3)) null else c.getInt(3), c.text(4), c.text(5), c.text(6), c.text(7),
            c.instant(8), c.text(9), if (c.isNull(10)) null else c.getLong(10), if (c.isNull(11)) null else c.getInt(11), c.text(12),
        )
    }

suspend fun WordContextDao.loadContexts(): List<WordContextEntity> =
    exportRead(database, "SELECT id, context, addDate, updateDate, contextSourceId FROM word_contexts") { c ->
        WordContextEntity(c.text(0), c.text(1), c.instant(2), c.instant(3), c.text(4))
    }

suspend fun ImageDao.loadImages(): List<ContextSourceEntity> =
    exportRead(database, "SELECT id, name, icon, location, description, type, addDate, updateDate FROM context_sources") { c ->
        ContextSourceEntity(c.text(0), c.text(1), if (c.isNull(2)) null else c.getBlob(2), c.text(3), c.text(4), c.text(5), c.instant(6), c.instant(7))
    }

suspend fun WordReviewDao.loadReviewStatuses(): List<WCDataReviewStatus> =
    exportRead(database, "SELECT wordCollectionId, intervalDays, nextReview FROM word_collection_review_statuses") { c ->
        WCDataReviewStatus(-1, c.text(0), null, c.instant(2), null, null, if (c.isNull(1)) null else c.getInt(1), null, null, null, null, null, null, null)
    }

suspend fun WordReviewDao.findSessionByDate(day: String): DayTally? =
    exportRead(database, "SELECT localId, addDate, updateDate, day FROM review_tasks_today WHERE day = ? ORDER BY localId LIMIT 1", day) { c ->
        DayTally(c.getLong(0), c.instant(1), c.instant(2), c.text(3))
    }.firstOrNull()

suspend fun WordReviewDao.loadSessionWordIds(taskId: Long): List<String> =
    exportRead(database, "SELECT wordCollectionId FROM review_task_today_words WHERE taskId = ?", taskId.toString()) { c -> c.getString(0) }

@Suppress("UNCHECKED_CAST")
private suspend fun <T> exportRead(database: Any?, sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
    ws.Z({ connection: Any?, _: Any? ->
        (connection as Database).db.rawQuery(sql, args).use { c ->
            val rows = ArrayList<T>(c.count)
            while (c.moveToNext()) rows.add(row(c))
            rows
        }
    }, database, true, false) as List<T>

private fun Cursor.text(i: Int): String? = if (isNull(i)) null else getString(i)

private fun Cursor.instant(i: Int): Instant? = if (isNull(i)) null else Instant.ofEpochMilli(getLong(i))
