/*
 * Maps rows of the review store's SQLite tables to entity objects and back, with raw SQL and
 * ContentValues. Each read goes through rows, which runs one query on the raw connection and
 * builds one entity per cursor row from the typed getters (text, instant, real, int). Each write
 * fills ContentValues and hands its insert to write. Instants are stored as epoch milliseconds
 * both ways, and a NULL column reads back as null. Id-list lookups split the ids into chunks of
 * 500 and join the results chunk by chunk.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.time.Instant

// The reads and writes of the review store, under the names ReviewRepository calls them by on
// the stores that AppDatabase hands out: the review tables on ContextDao (listSource()), the words
// and their phrases on WordCollectionRepository, the contexts on WordContextRepository, the word
// packs on ImportedPacksRepository and the topics on TopicMembershipDao. Each runs on the
// database's connection; values are bound as parameters, and a write runs inside begin/end of a
// transaction (nested in the caller's, if any) so that the observer hub hears of it.

private fun Any.sqlite(): SQLiteDatabase = (this as Database2).connection().db

/**
 * setTransactionSuccessful runs only once block has returned. If block throws, the transaction is
 * not marked when endTransaction runs in finally, and the exception passes on to the caller.
 */
private fun <T> Any.write(block: (SQLiteDatabase) -> T): T {
    val database = this as Database2
    database.beginTransaction()
    try {
        val result = block(database.connection().db)
        database.setTransactionSuccessful()
        return result
    } finally {
        database.endTransaction()
    }
}

/**
 * The list is sized to cursor.count up front. The cursor is closed in finally even if read throws.
 * A query that matches nothing gives an empty list, which the callers' firstOrNull turns into
 * null.
 */
private fun <T> SQLiteDatabase.rows(sql: String, args: List<String>, read: (Cursor) -> T): List<T> {
    val cursor = rawQuery(sql, args.toTypedArray())
    try {
        val rows = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) {
            rows.add(read(cursor))
        }
        return rows
    } finally {
        cursor.close()
    }
}

/**
 * Builds the parameter markers for an IN (...) list, one per bound id. The chunked callers keep
 * count at 500 or fewer.
 */
private fun placeholders(count: Int): String = buildString { MathUtil.appendPlaceholders(count, this) }

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the result has no such column, so a
 * missing column fails the read rather than giving null.
 */
private fun Cursor.text(column: String): String? {
    val index = getColumnIndexOrThrow(column)
    return if (isNull(index)) null else getString(index)
}

/**
 * The column holds epoch milliseconds. For example, a stored 1500 becomes
 * Instant.ofEpochMilli(1500), 1.5 seconds after the epoch.
 */
private fun Cursor.instant(column: String): Instant? {
    val index = getColumnIndexOrThrow(column)
    return if (isNull(index)) null else Instant.ofEpochMilli(getLong(index))
}

private fun Cursor.real(column: String): Double? {
    val index = getColumnIndexOrThrow(column)
    return if (isNull(index)) null else getDouble(index)
}

/**
 * Unlike text, instant and real, there is no isNull check here, so a NULL column yields whatever
 * the cursor's getInt gives for it.
 */
private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

/**
 * The inverse of instant. A null value is written as an explicit NULL, so a replaced row does not
 * keep the old column value.
 */
private fun ContentValues.putInstant(column: String, value: Instant?) {
    if (value == null) putNull(column) else put(column, value.toEpochMilli())
}

// word_collection_review_statuses

private const val STATES = "SELECT * FROM word_collection_review_statuses"

/**
 * Columns are read by name in the constructor's parameter order. wordCollectionId is required, so
 * a NULL there throws at the !!. The focusAddedAt column is passed as masteredAt, which the entity
 * stores as focusAddedAt.
 */
private fun Cursor.state(): ReviewStateEntity = ReviewStateEntity(
    text("wordCollectionId")!!,
    text("state"),
    instant("nextReview"),
    instant("requestReview"),
    instant("updateDate"),
    int("intervalDays"),
    text("resultDay"),
    text("result"),
    real("stability"),
    real("difficulty"),
    int("lapses"),
    instant("suspendedAt"),
    instant("focusAddedAt"),
)

/**
 * Takes the first matching row, or null when the word has no state row.
 */
suspend fun ContextDao.findState(wordId: String): ReviewStateEntity? =
    database.sqlite().rows("$STATES WHERE wordCollectionId = ?", listOf(wordId)) { it.state() }.firstOrNull()

/**
 * Chunks of 500 keep the number of bound parameters per statement bounded. For example, 1,200 ids
 * run three queries with 500, 500 and 200 markers. An empty list runs no query and gives an empty
 * list.
 */
suspend fun ContextDao.findStates(wordIds: List<String>): List<ReviewStateEntity> =
    wordIds.chunked(500).flatMap { ids ->
        database.sqlite().rows("$STATES WHERE wordCollectionId IN (${placeholders(ids.size)})", ids) { it.state() }
    }

/**
 * No filter and no ORDER BY, so the rows come back in whatever order SQLite returns them.
 */
suspend fun ContextDao.getAllStates(): List<ReviewStateEntity> =
    database.sqlite().rows(STATES, emptyList()) { it.state() }

/** The states of the words on the focus list, the latest added first. */
suspend fun ContextDao.getMasteredStates(): List<ReviewStateEntity> =
    database.sqlite().rows("$STATES WHERE focusAddedAt IS NOT NULL ORDER BY focusAddedAt DESC", emptyList()) { it.state() }

/** The ids of the words on the focus list, in the order they were added. */
suspend fun ContextDao.getQueuedWordIds(): List<String> =
    database.sqlite().rows(
        "SELECT wordCollectionId FROM word_collection_review_statuses WHERE focusAddedAt IS NOT NULL ORDER BY focusAddedAt",
        emptyList(),
    ) { it.getString(0) }

/** Writes the state row of the word, replacing the one there. */
suspend fun ContextDao.updateState(state: ReviewStateEntity) {
    // Every column is set, nulls included, so the replacing row keeps nothing from the row it
    // replaces.
    val values = ContentValues()
    values.put("wordCollectionId", state.wordId)
    values.put("state", state.recallKey)
    values.putInstant("nextReview", state.dueAt)
    values.putInstant("requestReview", state.deferredAt)
    values.putInstant("updateDate", state.reviewedAt)
    values.put("intervalDays", state.intervalDays)
    values.put("resultDay", state.lastReviewDay)
    values.put("result", state.lastResult)
    values.put("stability", state.stability)
    values.put("difficulty", state.difficulty)
    values.put("lapses", state.lapses)
    values.putInstant("suspendedAt", state.suspendedAt)
    values.putInstant("focusAddedAt", state.masteredAt)
    database.write { it.insertWithOnConflict("word_collection_review_statuses", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
}

/** How many words there are. */
suspend fun ContextDao.getReviewOverview(): Int =
    database.sqlite().rows("SELECT COUNT(*) FROM word_collections", emptyList()) { it.getInt(0) }.first()

// review_days

private const val DAYS = "SELECT * FROM review_days"

/**
 * id, wordCollectionId and day are required. The two seconds columns are read with getLong and no
 * null check.
 */
private fun Cursor.reviewDay(): ReviewDay = ReviewDay(
    text("id")!!,
    text("wordCollectionId")!!,
    text("day")!!,
    instant("addDate"),
    text("meaning"),
    instant("meaningDate"),
    text("spelling"),
    instant("spellingDate"),
    text("result"),
    instant("resultDate"),
    getLong(getColumnIndexOrThrow("meaningSeconds")),
    getLong(getColumnIndexOrThrow("spellingSeconds")),
    text("rating"),
)

suspend fun ContextDao.findReviewDay(id: String): ReviewDay? =
    database.sqlite().rows("$DAYS WHERE id = ?", listOf(id)) { it.reviewDay() }.firstOrNull()

suspend fun ContextDao.getReviewDaysForDay(day: String): List<ReviewDay> =
    database.sqlite().rows("$DAYS WHERE day = ?", listOf(day)) { it.reviewDay() }

/**
 * day is read as text, so ORDER BY day sorts by string comparison.
 */
suspend fun ContextDao.getReviewDaysForWord(wordId: String): List<ReviewDay> =
    database.sqlite().rows("$DAYS WHERE wordCollectionId = ? ORDER BY day", listOf(wordId)) { it.reviewDay() }

/** Writes the day row, replacing the one with its id. */
suspend fun ContextDao.upsertReviewDay(day: ReviewDay) {
    val values = ContentValues()
    values.put("id", day.id)
    values.put("wordCollectionId", day.wordId)
    values.put("day", day.day)
    values.putInstant("addDate", day.addDate)
    values.put("meaning", day.meaning)
    values.putInstant("meaningDate", day.meaningDate)
    values.put("spelling", day.spelling)
    values.putInstant("spellingDate", day.spellingDate)
    values.put("result", day.result)
    // The entity's answeredAt goes to the resultDate column, the same column reviewDay reads back.
    values.putInstant("resultDate", day.answeredAt)
    values.put("meaningSeconds", day.meaningSeconds)
    values.put("spellingSeconds", day.spellingSeconds)
    values.put("rating", day.rating)
    database.write { it.insertWithOnConflict("review_days", null, values, SQLiteDatabase.CONFLICT_REPLACE) }
}

// review_tasks_today and review_task_today_words

suspend fun ContextDao.findPlanForDay(day: String): DailyPlan? =
    database.sqlite().rows("SELECT localId, addDate, day FROM review_tasks_today WHERE day = ?", listOf(day)) {
        // Columns are read by position, in the SELECT's order. addDate is read with getLong and no
        // null check.
        DailyPlan(it.getLong(0), Instant.ofEpochMilli(it.getLong(1)), it.getString(2))
    }.firstOrNull()

/**
 * The plan id is bound as its decimal string, because rawQuery takes only String arguments.
 */
suspend fun ContextDao.getPlanWordIds(planId: Long): List<String> =
    database.sqlite().rows(
        "SELECT wordCollectionId FROM review_task_today_words WHERE taskId = ?",
        listOf(planId.toString()),
    ) { it.getString(0) }

/** Inserts the plan row and answers its new id. */
suspend fun ContextDao.insertPlan(plan: DailyPlan): Long {
    val values = ContentValues()
    // An id of 0 leaves localId out for the database to fill. insertOrThrow returns the new row id
    // and throws SQLException if the insert fails.
    if (plan.id != 0L) values.put("localId", plan.id)
    values.putInstant("addDate", plan.createdAt)
    values.putInstant("updateDate", plan.updateDate)
    values.put("day", plan.day)
    return database.write { it.insertOrThrow("review_tasks_today", null, values) }
}

/** Adds the words to their plans; a word already on a plan stays once. */
suspend fun ContextDao.insertPlanWords(words: List<DailyPlanWord>) {
    // All the inserts share one write call. With CONFLICT_IGNORE, a pair that breaks a unique
    // constraint is skipped: insertWithOnConflict returns -1 for it and the loop goes on.
    database.write { db ->
        for (word in words) {
            val values = ContentValues()
            values.put("taskId", word.taskId)
            values.put("wordCollectionId", word.wordCollectionId)
            db.insertWithOnConflict("review_task_today_words", null, values, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }
}

// word_collections and word_collection_phrases

private fun Cursor.word(): WordCollection = WordCollection(
    text("id")!!,
    text("word"),
    int("highlightStart"),
    int("highlightLength"),
    text("note"),
    instant("addDate"),
    instant("updateDate"),
    text("wordContextId")!!,
    getColumnIndexOrThrow("userReviewIntervalDays").let { if (isNull(it)) null else getInt(it) },
)

/**
 * Like the word mapper but without userReviewIntervalDays. The required wordCollectionId ties the
 * phrase to its word.
 */
private fun Cursor.phrase(): WordCollectionPhrase = WordCollectionPhrase(
    text("id")!!,
    text("word"),
    int("highlightStart"),
    int("highlightLength"),
    text("note"),
    instant("addDate"),
    instant("updateDate"),
    text("wordCollectionId")!!,
)

suspend fun WordCollectionRepository.getAll(): List<WordCollection> =
    database.sqlite().rows("SELECT * FROM word_collections", emptyList()) { it.word() }

/**
 * There is no distinct here, unlike WordContextRepository.getByIds, so an id that appears in two
 * chunks returns its row twice.
 */
suspend fun WordCollectionRepository.getByIds(ids: List<String>): List<WordCollection> =
    ids.chunked(500).flatMap { chunk ->
        database.sqlite().rows("SELECT * FROM word_collections WHERE id IN (${placeholders(chunk.size)})", chunk) { it.word() }
    }

suspend fun WordCollectionRepository.getAllPhrases(): List<WordCollectionPhrase> =
    database.sqlite().rows("SELECT * FROM word_collection_phrases", emptyList()) { it.phrase() }

suspend fun WordCollectionRepository.getPhrasesForWords(ids: List<String>): List<WordCollectionPhrase> =
    ids.chunked(500).flatMap { chunk ->
        database.sqlite().rows(
            "SELECT * FROM word_collection_phrases WHERE wordCollectionId IN (${placeholders(chunk.size)})",
            chunk,
        ) { it.phrase() }
    }

// word_contexts

private fun Cursor.context(): ContextRow = ContextRow(
    text("id")!!,
    text("context")!!,
    instant("addDate"),
    instant("updateDate"),
    text("contextSourceId"),
    text("importedPackId"),
    text("packItemKey"),
    text("packBaselineHash"),
)

/** Every word context. */
suspend fun WordContextRepository.getStates(): List<ContextRow> =
    database.sqlite().rows("SELECT * FROM word_contexts", emptyList()) { it.context() }

/**
 * distinct runs before chunking, so an id repeated in the input, even across chunks, returns its
 * row once.
 */
suspend fun WordContextRepository.getByIds(ids: List<String>): List<ContextRow> =
    ids.distinct().chunked(500).flatMap { chunk ->
        database.sqlite().rows("SELECT * FROM word_contexts WHERE id IN (${placeholders(chunk.size)})", chunk) { it.context() }
    }

// imported_packs

/** Every imported word pack. */
suspend fun ImportedPacksRepository.getAll(): List<ImportedPack> =
    dataStore.sqlite().rows("SELECT * FROM imported_packs", emptyList()) {
        // The !! calls mark the required columns: a NULL in id, packId, kind, title or importedAt
        // throws and fails the whole list. version is read with getLong and no null check.
        ImportedPack(
            it.text("id")!!,
            it.text("packId")!!,
            it.getLong(it.getColumnIndexOrThrow("version")),
            it.text("kind")!!,
            it.text("title")!!,
            it.text("subtitle"),
            it.text("authorName"),
            it.text("authorUrl"),
            it.text("accentColor"),
            it.text("icon"),
            it.instant("importedAt")!!,
            it.instant("updateDate"),
        )
    }

// topics and topic_memberships

suspend fun TopicMembershipDao.getTopics(): List<Topic> =
    __db.sqlite().rows("SELECT * FROM topics", emptyList()) {
        // Only id is required; every other column may be NULL and is read as null.
        Topic(
            it.text("id")!!,
            it.text("title"),
            it.text("kind"),
            it.text("rulePayload"),
            it.text("autoLemmaLanguage"),
            it.text("autoLemmaLemma"),
            it.instant("addDate"),
            it.instant("updateDate"),
            it.text("importedPackId"),
        )
    }

suspend fun TopicMembershipDao.getMemberships(): List<TopicMembership> =
    __db.sqlite().rows("SELECT * FROM topic_memberships", emptyList()) {
        // id and topicId are required. confidence is read with getDouble and no null check, unlike
        // the nullable text and instant columns.
        TopicMembership(
            it.text("id")!!,
            it.text("topicId")!!,
            it.text("wordCollectionId"),
            it.text("wordCollectionPhraseId"),
            it.text("role"),
            it.text("origin"),
            it.getDouble(it.getColumnIndexOrThrow("confidence")),
            it.text("note"),
            it.instant("addDate"),
            it.instant("updateDate"),
        )
    }
