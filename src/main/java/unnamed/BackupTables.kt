package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDoneException
import android.database.sqlite.SQLiteDatabase
import app.ciji.data.db.AppDatabase
import java.time.Instant

/**
 * The backup's access to the app database: every row of each table that a backup file holds, read
 * as its backup record (BackupExporter), and the import's writes of those records (WordImporter).
 * Records of a backup carry no links to their children; the exporter adds those.
 */
class BackupTables(private val database: AppDatabase) {

    suspend fun contextSources(): List<WordContextSource> =
        read("SELECT id, name, icon, location, description, type, addDate, updateDate FROM context_sources") { c ->
            WordContextSource(c.text(0)!!, c.text(1), c.blob(2), c.text(3), c.text(4), c.text(5), c.instant(6), c.instant(7), null)
        }

    suspend fun contextSourceProperties(): List<WcDataContextSourceProperty> =
        read("SELECT id, name, type, value, description, data, contextSourceId FROM context_source_properties") { c ->
            WcDataContextSourceProperty(c.text(0), c.text(1), c.text(2), c.text(3), c.text(4), c.blob(5), c.text(6))
        }

    suspend fun wordContexts(): List<WCDataWordContext> =
        read("SELECT id, context, addDate, updateDate, contextSourceId FROM word_contexts") { c ->
            WCDataWordContext(ALL, c.text(0), c.text(1), c.instant(2), c.instant(3), c.text(4))
        }

    suspend fun wordContextSourceProperties(): List<WCDataWordContextSourceProperty> =
        read("SELECT id, name, type, value, description, data, wordContextId FROM word_context_source_properties") { c ->
            WCDataWordContextSourceProperty(ALL, c.text(0), c.text(1), c.text(2), c.text(3), c.text(4), c.blob(5), c.text(6))
        }

    suspend fun wordCollections(): List<WordCollectionData> =
        read("SELECT id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, userReviewIntervalDays FROM word_collections") { c ->
            WordCollectionData(ALL, c.text(0), c.text(1), c.getInt(2), c.getInt(3), c.text(4), c.instant(5), c.instant(6), c.text(7), null, null, c.int(8))
        }

    suspend fun wordCollectionPhrases(): List<WordCollectionPhrase> =
        read("SELECT id, word, highlightStart, highlightLength, note, addDate, updateDate, wordCollectionId FROM word_collection_phrases") { c ->
            WordCollectionPhrase(c.text(0)!!, c.text(1), c.getInt(2), c.getInt(3), c.text(4), c.instant(5), c.instant(6), c.text(7)!!)
        }

    suspend fun wordDefinitions(): List<WCDataWordDefinition> =
        read("SELECT id, word, vendor, category, definition, phonetic, phoneticUK, phoneticUS, updateDate, wordCollectionId, `order`, state, lang FROM word_definitions") { c ->
            WCDataWordDefinition(ALL, c.text(0), c.text(1), c.text(2), c.int(3), c.text(4), c.text(5), c.text(6), c.text(7), c.instant(8), c.text(9), c.int(10), c.int(11), c.text(12))
        }

    suspend fun reviewStatuses(): List<WCDataReviewStatus> =
        read("SELECT wordCollectionId, state, nextReview, requestReview, updateDate, intervalDays, resultDay, result, stability, difficulty, lapses, suspendedAt, focusAddedAt FROM word_collection_review_statuses") { c ->
            WCDataReviewStatus(ALL, c.text(0), c.text(1), c.instant(2), c.instant(3), c.instant(4), c.int(5), c.text(6), c.text(7), c.double(8), c.double(9), c.int(10), c.instant(11), c.instant(12))
        }

    suspend fun reviewDays(): List<WCDataReviewDay> =
        read("SELECT id, wordCollectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, meaningSeconds, spellingSeconds FROM review_days") { c ->
            WCDataReviewDay(ALL, c.text(0), c.text(1), c.text(2), c.instant(3), c.text(4), c.instant(5), c.text(6), c.instant(7), c.text(8), c.instant(9), c.getLong(10), c.getLong(11))
        }

    /** Today's review sessions, each with its local id (the key of its words). */
    suspend fun reviewTasksToday(): List<kotlin.Pair<Long, WcDataReviewTaskToday>> =
        read("SELECT localId, addDate, updateDate, day FROM review_tasks_today") { c ->
            c.getLong(0) to WcDataReviewTaskToday(ALL, c.instant(1), c.instant(2), null, c.text(3))
        }

    /** The words of today's review sessions: session local id to saved word id. */
    suspend fun reviewTaskTodayWords(): List<kotlin.Pair<Long, String>> =
        read("SELECT taskId, wordCollectionId FROM review_task_today_words") { c -> c.getLong(0) to c.text(1)!! }

    suspend fun topics(): List<WCDataTopic> =
        read("SELECT id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, importedPackId, addDate, updateDate FROM topics") { c ->
            WCDataTopic(ALL, c.text(0), c.text(1), c.text(2), c.text(3), c.text(4), c.text(5), c.text(6), c.instant(7), c.instant(8))
        }

    suspend fun topicMemberships(): List<WCDataTopicMembership> =
        read("SELECT id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate FROM topic_memberships") { c ->
            WCDataTopicMembership(ALL, c.text(0), c.text(1), c.text(2), c.text(3), c.text(4), c.text(5), c.getDouble(6), c.text(7), c.instant(8), c.instant(9))
        }

    suspend fun quickActions(): List<WCDataQuickAction> =
        read("SELECT id, name, type, content, note, data, icon, enable, `order`, addDate, updateDate FROM quick_actions") { c ->
            WCDataQuickAction(c.text(0), c.text(1), c.text(2), c.text(3), c.text(4), c.blob(5), c.blob(6), c.getInt(7), c.getLong(8), c.instant(9), c.instant(10))
        }

    suspend fun bookmarks(): List<WcDataBookmark> =
        read("SELECT id, name, type, groupBy, itemId, sectionId, `offset`, note, addDate, updateDate FROM bookmarks") { c ->
            WcDataBookmark(c.text(0), c.text(1), c.text(2), c.text(3), c.text(4), c.text(5), c.getLong(6), c.text(7), c.instant(8), c.instant(9))
        }

    suspend fun addWordEdits(): List<WordEditData> =
        read("SELECT word, context, highlightStart, highlightLength, note, source, sourceName, url, addDate, updateDate FROM add_word_edits ORDER BY localId") { c ->
            WordEditData(c.text(0), c.text(1), c.getLong(2), c.getLong(3), c.text(4), c.text(5), c.text(6), c.text(7), c.instant(8), c.instant(9))
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> read(sql: String, row: (Cursor) -> T): List<T> =
        ws.Z({ connection: Any?, _: Any? ->
            (connection as Database).db.rawQuery(sql, null).use { c ->
                val rows = ArrayList<T>(c.count)
                while (c.moveToNext()) rows.add(row(c))
                rows
            }
        }, database, true, false) as List<T>

    /**
     * The import's writes, on the open connection; the caller holds the transaction
     * (ImportSupport.runTransactionAndCommit).
     */
    class Writer(database: AppDatabase) {
        private val db: SQLiteDatabase = database.connection().db

        /** Whether a row of the table has the value in the column. */
        fun exists(table: String, column: String, value: Any): Boolean =
            db.rawQuery("SELECT 1 FROM `$table` WHERE `$column` = ? LIMIT 1", arrayOf(value.toString())).use { it.moveToFirst() }

        /**
         * Writes the row: the row with the same key is updated in place (its children stay), else
         * the row is added. True when it was added.
         */
        fun upsert(table: String, keyColumn: String, values: ContentValues): Boolean {
            val key = values.getAsString(keyColumn)
            if (db.update("`$table`", values, "`$keyColumn` = ?", arrayOf(key)) > 0) {
                return false
            }
            db.insertOrThrow("`$table`", null, values)
            return true
        }

        /** Adds the row and answers its row id. */
        fun insert(table: String, values: ContentValues): Long = db.insertOrThrow("`$table`", null, values)

        /** Adds the row unless a row with its key is there. */
        fun insertOrIgnore(table: String, values: ContentValues) {
            db.insertWithOnConflict("`$table`", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }

        /** The local id of today's review session of the day, if there is one. */
        fun reviewTaskOfDay(day: String): Long? =
            db.rawQuery("SELECT localId FROM review_tasks_today WHERE day = ? ORDER BY localId LIMIT 1", arrayOf(day)).use {
                if (it.moveToFirst()) it.getLong(0) else null
            }

        /** Whether an earlier import or edit already holds this word edit. */
        fun hasAddWordEdit(edit: WordEditData): Boolean =
            db.compileStatement(
                "SELECT 1 FROM add_word_edits WHERE word IS ? AND context IS ? AND highlightStart = ? AND highlightLength = ? AND addDate IS ? LIMIT 1",
            ).use { statement ->
                // rawQuery's string arguments cannot carry null; a missing field is bound as NULL.
                arrayOf(edit.word, edit.context, edit.highlightStart.toString(), edit.highlightLength.toString(), edit.addDate?.toEpochMilli()?.toString())
                    .forEachIndexed { i, arg -> if (arg == null) statement.bindNull(i + 1) else statement.bindString(i + 1, arg) }
                try { statement.simpleQueryForLong(); true } catch (e: SQLiteDoneException) { false }
            }
    }

    companion object {
        /** Every element present, for records built from a row. */
        private const val ALL = -1

        private fun Cursor.text(i: Int): String? = if (isNull(i)) null else getString(i)
        private fun Cursor.blob(i: Int): ByteArray? = if (isNull(i)) null else getBlob(i)
        private fun Cursor.int(i: Int): Int? = if (isNull(i)) null else getInt(i)
        private fun Cursor.double(i: Int): Double? = if (isNull(i)) null else getDouble(i)
        private fun Cursor.instant(i: Int): Instant? = if (isNull(i)) null else Instant.ofEpochMilli(getLong(i))

        /** A row's column values: instants as epoch milliseconds, as the stores keep them. */
        @JvmStatic
        fun row(vararg columns: kotlin.Pair<String, Any?>): ContentValues {
            val values = ContentValues()
            for ((column, value) in columns) {
                when (value) {
                    null -> values.putNull(column)
                    is String -> values.put(column, value)
                    is Int -> values.put(column, value)
                    is Long -> values.put(column, value)
                    is Double -> values.put(column, value)
                    is ByteArray -> values.put(column, value)
                    is Instant -> values.put(column, value.toEpochMilli())
                    else -> values.put(column, value.toString())
                }
            }
            return values
        }
    }
}
