/*
 * Label 2 of RefreshTopicFeedSuspend (first commit), moved out verbatim because nothing constructs
 * it: an older generation of the topic feed rebuild for a set of contexts, whose stores
 * (TopicFeedDao, TopicItemDao, TopicEntryDao, FeedContext, ...) the build does not have. The
 * build's TopicFeedIndexService.rebuildTopicFeed does this job. It stays in pending/.
 */
package unnamed

import app.ciji.data.db.AppDatabase

class TopicFeedRefresh {
    private val label: Int

    private lateinit var topicFeedIndexService: TopicFeedIndexService
    private lateinit var contextIds: Set<String>

    constructor(topicFeedIndexService: TopicFeedIndexService, contextIds: Set<String>) {
        label = 2
        this.topicFeedIndexService = topicFeedIndexService
        this.contextIds = contextIds
    }

    /**
     * Rebuilds the feed entries for contextIds plus any context that shares a group with them. It
     * loads contexts, items, targets, sources and an entry snapshot, widens the id set, deletes
     * the rows for those ids, and writes whatever buildEntries returns.
     */
    private suspend fun invokeRefresh() {
        val database: AppDatabase = topicFeedIndexService.database
        val topicFeedDao: TopicFeedDao = database.topicFeedDao()
        val topicItemDao: TopicItemDao = database.topicItemDao()
        val topicEntryDao: TopicEntryDao = database.topicEntryDao()
        val contexts: List<FeedContext> = topicFeedDao.getContexts()
        val contextById = contexts.associateBy { it.id }
        val items: List<TopicItem> = topicItemDao.getItems()
        val targets: List<ItemTarget> = topicItemDao.getTargets()
        val sources: List<EntrySource> = topicEntryDao.getSources()
        @Suppress("UNCHECKED_CAST")
        val snapshot = DatabaseCalls.perform(
            EntryQuery(topicEntryDao, null, 0),
            topicEntryDao.database,
            true,
            false
        ) as List<ItemEntity>

        var ids: Set<String> = contextIds
        val targetById = targets.associateBy { it.id }
        val itemById = items.associateBy { it.id }
        // Keeps the items whose contextId was requested. With contextIds {A}, item i1 in A and
        // item i2 in B, this is {i1}.
        val selectedItemIds: Set<String> = items.filter { ids.contains(it.contextId) }.map { it.id }.toSet()
        val existingIds: MutableSet<String> = LinkedHashSet()
        // Collects the groupKey of each snapshot entry that resolves to a selected item. Entries
        // whose item id resolves to null are skipped.
        for (item: ItemEntity in snapshot) {
            val itemId: String? = TopicFeedIndexService.resolveItemId(item, itemById, targetById)
            if (itemId != null && selectedItemIds.contains(itemId)) {
                existingIds.add(item.groupKey)
            }
        }
        // Other groups sharing an entry with the selected contexts are rebuilt as well.
        if (existingIds.isNotEmpty()) {
            // ids is replaced by a mutable copy, so the caller's contextIds set is left unchanged.
            // A context reached through a shared group is added only if contextById knows it.
            val expanded = ids.toMutableSet()
            ids = expanded
            for (item: ItemEntity in snapshot) {
                if (existingIds.contains(item.groupKey)) {
                    val itemId: String? = TopicFeedIndexService.resolveItemId(item, itemById, targetById)
                    val topicItem = if (itemId != null) itemById[itemId] else null
                    if (topicItem != null) {
                        val contextId = topicItem.contextId
                        if (contextById.containsKey(contextId)) {
                            expanded.add(contextId)
                        }
                    }
                }
            }
        }
        // Ids with no known context drop out here but stay in ids, so the DELETE below still
        // clears their rows.
        val selectedContexts = ids.mapNotNull { contextById[it] }
        val rebuilt =
            TopicFeedIndexService.buildEntries(
                selectedContexts,
                contextById,
                items,
                targets.associateBy { it.id },
                sources.associateBy { it.id },
                snapshot
            )
        val builder = StringBuilder()
        builder.append("DELETE FROM topic_feed_entries WHERE contextId IN (")
        // Appends one placeholder per id, and StatementBlock binds them from ids. Two ids give two
        // placeholders.
        SqlText.appendPlaceholders(ids.size, builder)
        val sql = builder.append(")").toString()
        // The delete runs before the empty check, so contexts whose rebuild yields no entries end
        // up with no rows rather than stale ones.
        DatabaseCalls.perform(StatementBlock(sql, ids, null, 0), topicEntryDao.database, false, true)
        if (rebuilt.isEmpty()) {
            return
        }
        DatabaseCalls.perform(EntriesWrite(topicEntryDao, rebuilt, null, 22), topicEntryDao.database, false, true)
    }
}
