package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.util.Locale
import java.util.UUID

// The store reads and writes that PackSyncService calls (import, removal analysis, removal),
// over the database's connection. Their blocks never suspend, so each runs at once on the
// calling thread and joins a transaction that the caller has open.

/** A pack's word_contexts row as the removal analysis reads it: text, baseline hash, source. */
class PackContextRow(@JvmField val id: String, @JvmField val text: String, @JvmField val hash: String?, @JvmField val sourceId: String?)

/** A context_sources row as the pack summaries read it (name as title, description as extra). */
class PackSourceRow(@JvmField val id: String, @JvmField val title: String?, @JvmField val extra: String?)

/** A source property: its name (key) and text value. */
class PackPropertyRow(@JvmField val key: String?, @JvmField val value: String?)

/** The review state of a word: last result time, next due time and interval (level). */
class ReviewCard(@JvmField val wordCollectionId: String, @JvmField val reviewedAt: Long?, @JvmField val dueAt: Long?, @JvmField val level: Int)

/** A review_days row's word. */
class ReviewDayRow(@JvmField val wordCollectionId: String)

/** A topic as a word list: its kind and the install that brought it. */
class PackListRow(@JvmField val id: String, @JvmField val kind: String?, @JvmField val installId: String?)

/** A topic membership as a list entry: word or phrase, origin and topic (list). */
class PackListEntry(@JvmField val wordCollectionId: String?, @JvmField val phraseId: String?, @JvmField val origin: String?, @JvmField val listId: String)

/** The word collection stores under the names the pack removal reads them by. */
class PackItemDao(@JvmField val database: AppDatabase)

class PackListDao(@JvmField val database: AppDatabase)

fun AppDatabase.reviewItemDao(): PackItemDao = PackItemDao(this)

fun AppDatabase.wordListDao(): PackListDao = PackListDao(this)

/** The note of a word collection, the field the baseline hash takes as a mark's note. */
val WordCollection.lemma: String? get() = note

/** PackUtils under the names the pack service calls. */
object FeatureModule {
    @JvmStatic
    fun normalizePackHash(text: String, spans: List<BaselineHashMark>): String = PackUtils.fingerprint(text, ArrayList(spans))

    @JvmStatic
    fun resolveText(text: Localizable?, language: String): String = PackUtils.pickText(text, language)
}

/** A stored word as a baseline-hash mark: start, length, word, note and its phrases. */
fun TextSpan(start: Int, length: Int, text: String, note: String?, phrases: List<TermMatch>): BaselineHashMark =
    BaselineHashMark(start, length, text, note, phrases)

/** A stored phrase as a baseline-hash segment. */
fun PhraseSpan(start: Int, length: Int, text: String): TermMatch = TermMatch(start, length, text)

internal fun AppDatabase.rows(sql: String, args: List<Any?>, read: (SqliteStatement) -> Any?): List<Any?> =
    DbTransactions.execute(null, { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare(sql)
        try {
            bindAll(statement, args)
            val out = ArrayList<Any?>()
            while (statement.step()) out.add(read(statement))
            out
        } finally {
            statement.close()
        }
    }, this, true, false) as List<Any?>

internal fun AppDatabase.write(sql: String, args: List<Any?>) {
    DbTransactions.execute(null, { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare(sql)
        try {
            bindAll(statement, args)
            statement.step()
        } finally {
            statement.close()
        }
    }, this, false, true)
}

private fun bindAll(statement: SqliteStatement, args: List<Any?>) {
    args.forEachIndexed { i, value ->
        when (value) {
            null -> statement.bindNull(i + 1)
            is String -> statement.bindText(value, i + 1)
            is Instant -> statement.bindLong(i + 1, value.toEpochMilli())
            is Double -> statement.bindDouble(i + 1, value)
            is Number -> statement.bindLong(i + 1, value.toLong())
            else -> statement.bindText(value.toString(), i + 1)
        }
    }
}

private fun SqliteStatement.textOrNull(i: Int): String? = if (isNull(i)) null else getText(i)

private fun SqliteStatement.longOrNull(i: Int): Long? = if (isNull(i)) null else getLong(i)

private fun SqliteStatement.instantOrNull(i: Int): Instant? = longOrNull(i)?.let { Instant.ofEpochMilli(it) }

private fun marks(count: Int) = List(count) { "?" }.joinToString(",")

@Suppress("UNCHECKED_CAST")
private fun <T> List<Any?>.typed(): List<T> = this as List<T>

// imported_packs

private const val PACK_COLUMNS = "id, packId, version, kind, title, subtitle, authorName, authorUrl, accentColor, icon, importedAt, updateDate"

private fun packRow(s: SqliteStatement) = ImportedPack(
    s.getText(0), s.getText(1), s.getLong(2), s.getText(3), s.getText(4), s.textOrNull(5), s.textOrNull(6),
    s.textOrNull(7), s.textOrNull(8), s.textOrNull(9), s.instantOrNull(10), s.instantOrNull(11),
)

private val ImportedPacksRepository.db: AppDatabase get() = dataStore as AppDatabase

fun ImportedPacksRepository.getById(installId: String): ImportedPack? =
    db.rows("SELECT $PACK_COLUMNS FROM imported_packs WHERE id = ?", listOf(installId), ::packRow).firstOrNull() as ImportedPack?

fun ImportedPacksRepository.deleteById(installId: String) = db.write("DELETE FROM imported_packs WHERE id = ?", listOf(installId))

/** The number of imported packs, again after each change of imported_packs. */
fun ImportedPacksRepository.countAll(): kotlinx.coroutines.flow.Flow<Int> = countFlow(db, "imported_packs")

private fun countFlow(db: AppDatabase, table: String): kotlinx.coroutines.flow.Flow<Int> =
    RoomFlows.observe(db, arrayOf(table)) { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare("SELECT COUNT(*) FROM $table")
        try {
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    } as kotlinx.coroutines.flow.Flow<Int>

// word_contexts and the review tables (database.contextDao() / reviewDao())

private val ContextDao.db: AppDatabase get() = database

fun ContextDao.getByInstallId(installId: String): List<PackContextRow> =
    db.rows("SELECT id, context, packBaselineHash, contextSourceId FROM word_contexts WHERE importedPackId = ?", listOf(installId)) {
        PackContextRow(it.getText(0), it.getText(1), it.textOrNull(2), it.textOrNull(3))
    }.typed()

fun ContextDao.count(): kotlinx.coroutines.flow.Flow<Int> = countFlow(db, "word_contexts")

fun ContextDao.deleteByIds(ids: List<String>) {
    if (ids.isEmpty()) return
    db.write("DELETE FROM word_contexts WHERE id IN (${marks(ids.size)})", ids)
}

fun ContextDao.getCards(itemIds: List<String>): List<ReviewCard> =
    db.rows("SELECT wordCollectionId, updateDate, nextReview, intervalDays FROM word_collection_review_statuses WHERE wordCollectionId IN (${marks(itemIds.size)})", itemIds) {
        ReviewCard(it.getText(0), it.longOrNull(1), it.longOrNull(2), it.getLong(3).toInt())
    }.typed()

fun ContextDao.getReviewDays(itemIds: List<String>): List<ReviewDayRow> =
    db.rows("SELECT wordCollectionId FROM review_days WHERE wordCollectionId IN (${marks(itemIds.size)})", itemIds) {
        ReviewDayRow(it.getText(0))
    }.typed()

// context_sources (database.sourceDao())

fun ImageDao.getByInstallId(installId: String): List<PackSourceRow> =
    (database as AppDatabase).rows("SELECT id, name, description FROM context_sources WHERE importedPackId = ?", listOf(installId)) {
        PackSourceRow(it.getText(0), it.textOrNull(1), it.textOrNull(2))
    }.typed()

fun ImageDao.getById(sourceId: String): PackSourceRow? =
    (database as AppDatabase).rows("SELECT id, name, description FROM context_sources WHERE id = ?", listOf(sourceId)) {
        PackSourceRow(it.getText(0), it.textOrNull(1), it.textOrNull(2))
    }.firstOrNull() as PackSourceRow?

fun ImageDao.getProperties(sourceId: String): List<PackPropertyRow> =
    (database as AppDatabase).rows("SELECT name, value FROM context_source_properties WHERE contextSourceId = ?", listOf(sourceId)) {
        PackPropertyRow(it.textOrNull(0), it.textOrNull(1))
    }.typed()

// word_collections and phrases (database.reviewItemDao())

fun PackItemDao.getByContextId(contextId: String): List<WordCollection> =
    database.rows("SELECT id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, userReviewIntervalDays FROM word_collections WHERE wordContextId = ?", listOf(contextId)) {
        WordCollection(it.getText(0), it.textOrNull(1), it.getLong(2).toInt(), it.getLong(3).toInt(), it.textOrNull(4),
            it.instantOrNull(5), it.instantOrNull(6), it.getText(7), it.longOrNull(8)?.toInt())
    }.typed()

fun PackItemDao.getPhrases(itemIds: List<String>): List<WordCollectionPhrase> =
    database.rows("SELECT id, word, highlightStart, highlightLength, note, addDate, updateDate, wordCollectionId FROM word_collection_phrases WHERE wordCollectionId IN (${marks(itemIds.size)})", itemIds) {
        WordCollectionPhrase(it.getText(0), it.textOrNull(1), it.getLong(2).toInt(), it.getLong(3).toInt(), it.textOrNull(4),
            it.instantOrNull(5), it.instantOrNull(6), it.getText(7))
    }.typed()

fun PackItemDao.count(): kotlinx.coroutines.flow.Flow<Int> = countFlow(database, "word_collections")

// topics and memberships as word lists (database.wordListDao())

fun PackListDao.getAll(): List<PackListRow> =
    database.rows("SELECT id, kind, importedPackId FROM topics", emptyList()) {
        PackListRow(it.getText(0), it.textOrNull(1), it.textOrNull(2))
    }.typed()

fun PackListDao.getEntriesForItems(itemIds: List<String>): List<PackListEntry> =
    entries("wordCollectionId", itemIds)

fun PackListDao.getEntriesForPhrases(phraseIds: List<String>): List<PackListEntry> =
    entries("wordCollectionPhraseId", phraseIds)

private fun PackListDao.entries(column: String, ids: List<String>): List<PackListEntry> =
    database.rows("SELECT wordCollectionId, wordCollectionPhraseId, origin, topicId FROM topic_memberships WHERE $column IN (${marks(ids.size)})", ids) {
        PackListEntry(it.textOrNull(0), it.textOrNull(1), it.textOrNull(2), it.getText(3))
    }.typed()

private fun newId(): String = UUID.randomUUID().toString().uppercase(Locale.US)

private fun String?.trimmedOrNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Writes one pack's rows (the caller holds the transaction): the imported_packs row, its sources
 * with their book properties, each item with a placeable mark as a word context (with its item
 * key and baseline hash), its chapter/page, its marks as word collections with their phrases and
 * definitions, then the topics with their memberships. The first [dailyLimit] words are dated
 * [reviewWindowStart], the rest with their context's time (now, less one millisecond per item so
 * no two contexts share a time). Texts are picked in [language]; definitions in [ownerKey], the
 * definitions' language. Word ids go to [words] in creation order. Answers the number of contexts
 * written.
 */
@Suppress("UNUSED_PARAMETER")
fun insertPackContents(
    service: PackSyncService,
    installId: String,
    meta: PackMetadata,
    packName: String,
    subtitle: String?,
    now: Instant,
    bundle: PackBundle,
    dailyLimit: Int,
    language: String,
    ownerKey: String,
    reviewWindowStart: Instant,
    words: ArrayList<String>,
    owner: Owner,
): Int {
    val db = service.database
    db.write(
        "INSERT INTO imported_packs ($PACK_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
        listOf(installId, meta.id, maxOf(meta.version, 1), meta.kind, packName, subtitle, meta.author?.name.trimmedOrNull(),
            meta.author?.url.trimmedOrNull(), meta.accentColor.trimmedOrNull(), null, now, null),
    )

    // Source keys to their new ids; a repeated key points at the later source.
    val sourceIds = HashMap<String, String>()
    for (source in bundle.sources) {
        val sourceId = newId()
        sourceIds[source.key] = sourceId
        db.write(
            "INSERT INTO context_sources (id, name, icon, location, description, type, addDate, updateDate, importedPackId) VALUES (?,?,?,?,?,?,?,?,?)",
            listOf(sourceId, source.name.trim(), null, source.url.trimmedOrNull(), source.license.trimmedOrNull(), source.type, now, null, installId),
        )
        for ((key, value) in listOf("book.author" to source.author, "book.publisher" to source.publisher, "book.isbn" to source.isbn)) {
            // A blank value skips that property alone.
            val text = value.trimmedOrNull() ?: continue
            db.write(
                "INSERT INTO context_source_properties (id, name, type, value, description, data, contextSourceId) VALUES (?,?,?,?,?,?,?)",
                listOf(newId(), key, "string", text, null, null, sourceId),
            )
        }
    }

    var remaining = dailyLimit
    var itemCount = 0
    // "itemKey:markKey" to the word made for that mark (the topics' members).
    val wordIdsByMark = HashMap<String, String>()
    bundle.items.forEachIndexed { index, item ->
        val resolvedMarks = ArrayList<Pair<MarkSpec, ResolvedMark>>(item.marks.size)
        for (mark in item.marks) {
            val resolved = PackUtils.resolveMark(item.context, mark)
            if (resolved == null) {
                Logger.warn("[packs] skipped unresolvable mark \"${mark.word}\" in ${meta.id}/${item.key}", null)
            } else {
                resolvedMarks.add(mark to resolved)
            }
        }
        // An item with no placeable mark writes nothing.
        if (resolvedMarks.isEmpty()) return@forEachIndexed

        val spans = resolvedMarks.map { (mark, resolved) ->
            BaselineHashMark(resolved.start, resolved.length, resolved.word, mark.note.trimmedOrNull(), resolved.segments)
        }
        val contextId = newId()
        val contextTime = now.minusMillis(index.toLong())
        val sourceId = item.sourceKey?.let { sourceIds[it] }
        db.write(
            "INSERT INTO word_contexts (id, context, addDate, updateDate, contextSourceId, importedPackId, packItemKey, packBaselineHash) VALUES (?,?,?,?,?,?,?,?)",
            listOf(contextId, item.context, contextTime, null, sourceId, installId, item.key, PackUtils.fingerprint(item.context, ArrayList(spans))),
        )
        itemCount++

        val info = item.info
        // Chapter and page are kept only for an item that has a source.
        if (sourceId != null && info != null) {
            for ((name, type, value) in listOf(Triple("chapter", "string", info.chapter), Triple("page", "int", info.page))) {
                val text = value.trimmedOrNull() ?: continue
                db.write(
                    "INSERT INTO word_context_source_properties (id, name, type, value, description, data, wordContextId) VALUES (?,?,?,?,?,?,?)",
                    listOf(newId(), name, type, text, null, null, contextId),
                )
            }
        }

        for ((mark, resolved) in resolvedMarks) {
            val wordId = newId()
            // The count runs across all items: the first dailyLimit words start due.
            val wordTime = if (remaining > 0) {
                remaining--
                reviewWindowStart
            } else {
                contextTime
            }
            db.write(
                "INSERT INTO word_collections (id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, userReviewIntervalDays) VALUES (?,?,?,?,?,?,?,?,?)",
                listOf(wordId, resolved.word, resolved.start, resolved.length, mark.note.trimmedOrNull(), wordTime, null, contextId, null),
            )
            words.add(wordId)
            for (part in resolved.segments) {
                val segment = part as TermMatch
                db.write(
                    "INSERT INTO word_collection_phrases (id, word, highlightStart, highlightLength, note, addDate, updateDate, wordCollectionId) VALUES (?,?,?,?,?,?,?,?)",
                    listOf(newId(), segment.text, segment.start, segment.length, null, wordTime, null, wordId),
                )
            }
            // The order counts blank definitions too, so stored orders may have gaps.
            mark.definitions.forEachIndexed { order, definition ->
                val text = PackUtils.pickText(definition.text, ownerKey)
                if (text.isNotBlank()) {
                    db.write(
                        "INSERT INTO word_definitions (id, word, vendor, category, definition, phonetic, phoneticUK, phoneticUS, updateDate, wordCollectionId, `order`, state, lang) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        listOf(newId(), resolved.word, null, 0, text, null, null, null, now, wordId, order, 0, ownerKey),
                    )
                }
            }
            val markKey = mark.key?.takeUnless { it.isBlank() }
            if (markKey != null) wordIdsByMark[item.key + ":" + markKey] = wordId
        }
    }

    for (topic in bundle.topics) {
        // A blank title or a topic none of whose members became a word is skipped.
        val title = PackUtils.pickText(topic.title, language)
        if (title.isBlank()) continue
        val wordIds = topic.members.mapNotNull { wordIdsByMark[it] }.distinct()
        if (wordIds.isEmpty()) continue
        val topicId = newId()
        db.write(
            "INSERT INTO topics (id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, addDate, updateDate, importedPackId) VALUES (?,?,?,?,?,?,?,?,?)",
            listOf(topicId, title, "user.custom", null, null, null, now, now, installId),
        )
        for (wordId in wordIds) {
            db.write(
                "INSERT INTO topic_memberships (id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate) VALUES (?,?,?,?,?,?,?,?,?,?)",
                listOf(HashUtil.membershipId(topicId, wordId, null), topicId, wordId, null, "wordCollection", "manual", 1.0, null, now, now),
            )
        }
    }
    return itemCount
}
