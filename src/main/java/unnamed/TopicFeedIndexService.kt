/*
 * Keeps topic feed entries in the database up to date. It rebuilds all of them once when the
 * stored index version is below 3, or it rebuilds only the collections that can be reached from a
 * set of topics. From topic ids, the path runs through their existing entries and through the
 * pages their memberships point at, either directly or by author, to log entries whose collection
 * ids are rebuilt in one transaction. The companion's buildFeedEntries turns collections, pages
 * and memberships into entries: one per accepted topic and page, or one untopiced placeholder for
 * a collection with none.
 */
package unnamed

import unnamed.withTransaction
import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TopicFeedIndexService(val database: AppDatabase) {
    // Rebuilds every feed entry once while the stored index version is below 3, then records version 3.
    suspend fun ensureIndexVersion(settings: SettingsStore) {
        val version = settings.topicFeedIndexVersion.first()
        if (version >= 3) return
        // If the rebuild throws, the version is not saved, so the rebuild runs again on the next
        // call.
        rebuildAll()
        settings.setTopicFeedIndexVersion(3)
    }

    /** [ensureIndexVersion] under the name the launch work calls it by. */
    suspend fun restoreSession(settings: SettingsStore) = ensureIndexVersion(settings)

    suspend fun rebuildAll() {
        database.withTransaction(TransactionBlock(this, 25))
        // The log line is written only after the transaction returns without throwing.
        AppLogger.log(LogLevel.INFO, "TopicFeedIndexService: rebuilt all topic_feed_entries")
    }

    /**
     * [rebuildAll] for a hand-written state machine that passes its own continuation (the sync
     * service's round hook, DbOperationLambda kind 2): the result or COROUTINE_SUSPENDED.
     */
    fun refresh(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { rebuildAll() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun rebuildTopicFeed(collectionIds: Set<String>) {
        // An empty set returns without opening a transaction.
        if (collectionIds.isEmpty()) return
        database.withTransaction(SetTransactionBlock(this, collectionIds, 24))
    }

    suspend fun indexTopic(topicId: String) {
        // An empty id is dropped and is not passed on as a one-element set.
        if (topicId.isEmpty()) return
        reindexTopics(setOf(topicId))
    }

    suspend fun reindexTopics(topicIds: Set<String>) {
        if (topicIds.isEmpty()) return
        buildFeedEntriesFor(topicIds)
    }

    // Collects every collection touched by the topics' current entries and memberships and rebuilds their feed entries.
    private suspend fun buildFeedEntriesFor(topicIds: Set<String>) {
        val topicDao = database.topicDao()
        val pageDao = database.pageDao()

        // Collections that already hold entries for these topics are included, so they get rebuilt
        // even when the topic no longer has memberships there.
        val topicEntries = topicIds.flatMap { topicId ->
            topicDao.findEntriesFor(topicId)
        }

        val entryCollectionIds = topicEntries.map { it.collectionId }
        val relatedMemberships = topicDao.membershipsFor(topicIds)

        // A membership points at a page either directly through wordCollectionId or through an
        // author url, and both routes are gathered.
        val pageOfItem = relatedMemberships
            .mapNotNull { membership -> membership.wordCollectionId }

        val authorNames = relatedMemberships
            .mapNotNull { membership -> membership.authorUrl }

        // All authors are loaded and filtered in memory, and the load is skipped when no
        // membership names an author.
        val authors = if (authorNames.isEmpty()) {
            emptyList()
        } else {
            pageDao.allAuthors()
                .filter { author ->
                    authorNames.contains(author.url)
                }
        }

        val pageOfAuthor = authors
            .map { author ->
                author.pageId
            }

        // Page ids from both routes are deduplicated, and the log entry lookup is skipped when
        // there are none.
        val allPageIds = (pageOfItem + pageOfAuthor).toSet()
        val collections = if (allPageIds.isEmpty()) {
            emptyList()
        } else {
            pageDao.findLogEntries(allPageIds)
        }

        // For example, entries in collections A and B plus a log entry in B give {A, B}; an empty
        // union means there is nothing to rebuild.
        val collectionIds = (entryCollectionIds + collections.map { collection -> collection.collectionId }).toSet()
        if (collectionIds.isEmpty()) return

        rebuildTopicFeed(collectionIds)
    }

    companion object {
        fun buildFeedEntries(
            collections: List<WordContextEntity>,
            collectionMap: LinkedHashMap<String, Any>,
            allPages: List<LogEntry>,
            pageMap: LinkedHashMap<String, AuthorRecord>,
            pageTopicMap: LinkedHashMap<String, PageEntity>,
            memberships: List<ItemEntity>,
        ): List<IdEntity> {
            // With no collections there are no entries at all, not even untopiced placeholders.
            if (collections.isEmpty()) return emptyList()

            val pageById = LinkedHashMap<String, LogEntry>()
            for (page in allPages) {
                pageById[page.id] = page
            }

            // Pages are grouped by collection so each collection below walks only its own pages.
            val pagesByCollection = LinkedHashMap<String, MutableList<LogEntry>>()
            for (page in allPages) {
                pagesByCollection.getOrPut(page.collectionId) { mutableListOf() }.add(page)
            }

            val membershipsByPage = LinkedHashMap<String, MutableList<ItemEntity>>()
            val pageCountByTopic = LinkedHashMap<String, MutableSet<String>>()
            for (membership in memberships) {
                // A membership counts only if its topic is known, it resolves to a known page, and
                // that page's collection is in collectionMap.
                val pageTopic = pageTopicMap[membership.topicId] ?: continue
                val targetPageId = resolveTopicKey(membership, pageById, pageMap) ?: continue
                val targetPage = pageById[targetPageId] ?: continue
                if (!collectionMap.containsKey(targetPage.collectionId)) continue

                membershipsByPage.getOrPut(targetPageId) { mutableListOf() }.add(membership)
                // A set counts distinct pages, so two memberships of one topic on the same page
                // count only once.
                pageCountByTopic.getOrPut(pageTopic.id) { linkedSetOf() }.add(targetPageId)
            }

            // Flagged topics need one matching page, all others at least two.
            val acceptedTopicKeys = pageCountByTopic
                .filter { (topicId, touchedPages) ->
                    val topic = pageTopicMap[topicId] ?: return@filter false
                    val requiredThreshold = if (topic.isFlagged()) 1 else 2
                    // For example, an unflagged topic whose memberships all land on p1 has size 1
                    // and is rejected, but one that lands on p1 and p2 passes.
                    touchedPages.size >= requiredThreshold
                }
                .keys

            val result = mutableListOf<IdEntity>()
            for (ctx in collections) {
                val collectionName = ctx.id
                if (collectionName.isEmpty()) continue
                // updatedAt is preferred, and createdAt is used when it is null.
                val collectionCreatedAt = ctx.updatedAt ?: ctx.createdAt
                val ownedPages = pagesByCollection[collectionName].orEmpty()

                val entries = LinkedHashMap<String, IdEntity>()
                for (page in ownedPages) {
                    val pageId = page.id
                    if (pageId.isEmpty()) continue
                    val pageMembers = membershipsByPage[pageId].orEmpty()
                    for (membership in pageMembers) {
                        val topicId = membership.topicId
                        if (!acceptedTopicKeys.contains(topicId)) continue

                        val topicMeta = pageTopicMap[topicId] ?: continue
                        // Keying by topic and page, as in "t1#p1", means a repeated membership
                        // adds no second entry.
                        val entryId = "$topicId#$pageId"
                        if (entries.containsKey(entryId)) continue

                        // Flagged topics get 0 and others get 1 in the fifth field; the untopiced
                        // placeholder below uses 2.
                        entries[entryId] = IdEntity(
                            entryId,
                            topicId,
                            collectionName,
                            pageId,
                            if (topicMeta.isFlagged()) 0 else 1,
                            collectionCreatedAt,
                            topicMeta.updatedAt ?: topicMeta.createdAt,
                        )
                    }
                }

                // A collection with no accepted topic still gets exactly one entry, whose page id
                // is the collection's own id and whose topic time is null.
                if (entries.isEmpty()) {
                    result += IdEntity(
                        "untopiced#$collectionName",
                        "untopiced",
                        collectionName,
                        collectionName,
                        2,
                        collectionCreatedAt,
                        null,
                    )
                } else {
                    result.addAll(entries.values)
                }
            }

            return result
        }

        fun resolveTopicKey(
            item: ItemEntity,
            pageIndex: Map<String, LogEntry>,
            authorIndex: Map<String, AuthorRecord>,
        ): String? {
            // A non-empty direct page id decides the result on its own: if it is not in the index,
            // the author url is not tried.
            val directPageId = item.wordCollectionId?.takeIf { it.isNotEmpty() }
            if (directPageId != null) {
                return if (pageIndex.containsKey(directPageId)) directPageId else null
            }

            // Otherwise the author's page is returned, but only if that page is in the index; a
            // missing url, author or page gives null.
            val authorUrl = item.authorUrl?.takeIf { it.isNotEmpty() } ?: return null
            val author = authorIndex[authorUrl] ?: return null
            val authorPageId = author.pageId
            return if (pageIndex.containsKey(authorPageId)) authorPageId else null
        }
    }
}
