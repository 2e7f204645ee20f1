package unnamed

import java.time.Instant

// The rows and stores of the topic feed index under the names TopicFeedIndexService reads them
// by. A "collection" there is a word context (word_contexts), a "page" one of its word
// collections (word_collections) and an "author" a phrase of a word collection
// (word_collection_phrases), found by its id; a membership (topic_memberships) points at a word
// collection or at a phrase.

val LogEntry.collectionId: String get() = wordContextId
val AuthorRecord.url: String get() = id
val AuthorRecord.pageId: String get() = wordCollectionId
val ItemEntity.authorUrl: String? get() = wordCollectionPhraseId

/**
 * A topic that the person made (kind blank or "user.custom", as the topic screens tell them
 * apart): its words show under it from the first one, where an automatic topic needs two.
 */
fun PageEntity.isFlagged(): Boolean = kind.isNullOrBlank() || kind.trim() == "user.custom"
val PageEntity.createdAt: Instant? get() = addDate
val PageEntity.updatedAt: Instant? get() = updateDate
val WordContextEntity.createdAt: Instant? get() = addDate
val WordContextEntity.updatedAt: Instant? get() = updateDate

fun BookDao.findEntriesFor(topicId: String): List<IdEntity> = getEntries(topicId)

fun BookDao.membershipsFor(topicIds: Collection<String>): List<ItemEntity> = topicIds.flatMap { getItemsByPage(it) }

fun BookDao.allAuthors(): List<AuthorRecord> =
    readRows(database, "SELECT * FROM word_collection_phrases", emptyList(), EntityRows.WORD_COLLECTION_PHRASES)

fun BookDao.findLogEntries(pageIds: Collection<String>): List<LogEntry> =
    readRowsIn(database, "SELECT * FROM word_collections WHERE id IN", pageIds, EntityRows.WORD_COLLECTIONS)

@Suppress("UNCHECKED_CAST")
private fun <T> readRows(database: Database2, sql: String, values: List<String>, table: Int): List<T> =
    Database2.perform(database, object : DbBlock() {
        override fun run(connection: SqlConnection): Any = EntityRows.readAll(connection, sql, values, table)
    }, true, false, null) as List<T>

/** The rows whose column is one of the values, read in groups below SQLite's parameter limit. */
private fun <T> readRowsIn(database: Database2, sqlIn: String, values: Collection<String>, table: Int): List<T> =
    values.distinct().chunked(500).flatMap { part ->
        val sql = StringBuilder(sqlIn).append(" (")
        SqlText.appendPlaceholders(part.size, sql)
        readRows<T>(database, sql.append(")").toString(), part, table)
    }

private fun executeIn(database: Database2, sqlIn: String, values: Collection<String>) {
    for (part in values.distinct().chunked(500)) {
        val sql = StringBuilder(sqlIn).append(" (")
        SqlText.appendPlaceholders(part.size, sql)
        sql.append(")")
        Database2.perform(database, object : DbBlock() {
            override fun run(connection: SqlConnection): Any {
                execute(connection, sql.toString(), part)
                return Unit
            }
        }, false, true, null)
    }
}

/**
 * Builds the feed entries of [contextIds] (all word contexts when null) from every topic,
 * membership, word collection and phrase, and puts them in place of the contexts' old entries.
 * All contexts are known to the build, so a topic counts its words across the whole collection.
 */
private fun rebuildFeedEntries(service: TopicFeedIndexService, contextIds: Set<String>?) {
    val database = service.database
    val dao = database.topicDao()
    val contexts = readRows<WordContextEntity>(database, "SELECT * FROM word_contexts", emptyList(), EntityRows.WORD_CONTEXTS)
    val contextMap = LinkedHashMap<String, Any>()
    for (context in contexts) contextMap[context.id] = context
    val pages = readRows<LogEntry>(database, "SELECT * FROM word_collections", emptyList(), EntityRows.WORD_COLLECTIONS)
    val authors = LinkedHashMap<String, AuthorRecord>()
    for (author in dao.allAuthors()) authors[author.url] = author
    val topics = LinkedHashMap<String, PageEntity>()
    for (topic in dao.getAllPages()) topics[topic.id] = topic
    val memberships = readRows<ItemEntity>(database, "SELECT * FROM topic_memberships", emptyList(), EntityRows.TOPIC_MEMBERSHIPS)
    val built = if (contextIds == null) contexts else contexts.filter { it.id in contextIds }
    val entries = TopicFeedIndexService.buildFeedEntries(built, contextMap, pages, authors, topics, memberships)
    if (contextIds == null) {
        Database2.perform(database, object : DbBlock() {
            override fun run(connection: SqlConnection): Any {
                execute(connection, "DELETE FROM topic_feed_entries", emptyList<String>())
                return Unit
            }
        }, false, true, null)
    } else {
        executeIn(database, "DELETE FROM topic_feed_entries WHERE contextId IN", contextIds)
    }
    Database2.perform(database, object : DbBlock() {
        override fun run(connection: SqlConnection): Any {
            dao.insert21.insert(connection, entries)
            return Unit
        }
    }, false, true, null)
}

/** The transaction body of [TopicFeedIndexService.rebuildAll]: every word context's entries anew. */
class TransactionBlock(private val service: TopicFeedIndexService, private val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = rebuildFeedEntries(service, null)
}

/** The transaction body of [TopicFeedIndexService.rebuildTopicFeed]: the entries of these word contexts anew. */
class SetTransactionBlock(
    private val service: TopicFeedIndexService,
    private val contextIds: Set<String>,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = rebuildFeedEntries(service, contextIds)
}
