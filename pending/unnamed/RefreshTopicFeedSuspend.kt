package unnamed

import unnamed.MutableIntState
import unnamed.MutableState
import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * The constructor used fixes the label and sets only its own fields, so invoking another label's
 * branch throws on an uninitialized lateinit field.
 */
class RefreshTopicFeedSuspend {
    private val label: Int

    private lateinit var database: AppDatabase
    private lateinit var topicId: String
    private lateinit var callback: () -> Unit
    private lateinit var topicState: MutableState<Topic?>
    private lateinit var itemsState: MutableState<List<*>>
    private lateinit var resultState: MutableIntState
    private lateinit var state: MutableState<Boolean>

    private lateinit var topicFeedIndexService: TopicFeedIndexService
    private lateinit var contextIds: Set<String>

    private lateinit var priority: DispatcherType
    private lateinit var priorityMutex: PriorityMutex
    private lateinit var block: suspend (Any?) -> Any?
    private var receiver: Any? = null

    constructor(
        database: AppDatabase,
        topicId: String,
        callback: () -> Unit,
        topicState: MutableState<Topic?>,
        itemsState: MutableState<List<*>>,
        resultState: MutableIntState,
        state: MutableState<Boolean>,
    ) {
        label = 1
        this.database = database
        this.topicId = topicId
        this.callback = callback
        this.topicState = topicState
        this.itemsState = itemsState
        this.resultState = resultState
        this.state = state
    }

    constructor(topicFeedIndexService: TopicFeedIndexService, contextIds: Set<String>) {
        label = 2
        this.topicFeedIndexService = topicFeedIndexService
        this.contextIds = contextIds
    }

    constructor(
        priority: DispatcherType,
        priorityMutex: PriorityMutex,
        block: suspend (Any?) -> Any?,
        receiver: Any?,
    ) {
        label = 0
        this.priority = priority
        this.priorityMutex = priorityMutex
        this.block = block
        this.receiver = receiver
    }

    suspend operator fun invoke(argument: Any?): Any? {
        when (label) {
            // Label 0 needs a CoroutineScope argument and returns the block's result; other labels
            // ignore the argument and return Unit.
            0 -> return mutate(argument as CoroutineScope)
            1 -> loadTopic()
            else -> invokeRefresh()
        }
        return Unit
    }

    // Runs the block under the mutex once this job holds the claim, releasing the claim afterwards.
    private suspend fun mutate(scope: CoroutineScope): Any? {
        // The scope's context must hold a Job, or the non-null assertion throws.
        val claim = PriorityClaim(priority, scope.coroutineContext[Job]!!)
        priorityMutex.tryClaim(claim)
        return priorityMutex.mutex.withLock {
            try {
                block(receiver)
            } finally {
                // This clears the claim only if it is still this one, so a claim made meanwhile by
                // another job stays in place.
                priorityMutex.current.compareAndSet(claim, null)
            }
        }
    }

    private suspend fun loadTopic() {
        val topicDao = database.topicDao()
        val topic = topicDao.findById(topicId)
        // A missing topic only triggers the callback and leaves every state unchanged.
        if (topic == null) {
            callback()
            return
        }
        topicState.value = topic
        itemsState.value =
            DatabaseCalls.perform(TopicQuery(topicId, null, 12), topicDao.database, true, false) as List<*>
        val count =
            DatabaseCalls.perform(TopicQuery(topicId, null, 9), topicDao.database, true, false) as Number
        resultState.intValue = count.toInt()
        // This flag is set last, after the topic, items and count are written.
        state.value = true
    }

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

        // The given set is never mutated; expansion works on a copy.
        var ids: Set<String> = contextIds
        val targetById = targets.associateBy { it.id }
        val itemById = items.associateBy { it.id }
        val selectedItemIds: Set<String> = items.filter { ids.contains(it.contextId) }.map { it.id }.toSet()
        val existingIds: MutableSet<String> = LinkedHashSet()
        for (item: ItemEntity in snapshot) {
            val itemId: String? = TopicFeedIndexService.resolveItemId(item, itemById, targetById)
            // This collects the group keys of entries whose item resolves into a selected context;
            // entries that resolve to no item are skipped.
            if (itemId != null && selectedItemIds.contains(itemId)) {
                existingIds.add(item.groupKey)
            }
        }
        // Other groups sharing an entry with the selected contexts are rebuilt as well.
        if (existingIds.isNotEmpty()) {
            val expanded = ids.toMutableSet()
            ids = expanded
            for (item: ItemEntity in snapshot) {
                if (existingIds.contains(item.groupKey)) {
                    val itemId: String? = TopicFeedIndexService.resolveItemId(item, itemById, targetById)
                    val topicItem = if (itemId != null) itemById[itemId] else null
                    if (topicItem != null) {
                        val contextId = topicItem.contextId
                        // Only known contexts are added by expansion.
                        if (contextById.containsKey(contextId)) {
                            expanded.add(contextId)
                        }
                    }
                }
            }
        }
        // Ids with no known context are dropped here, yet they are still deleted below.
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
        // One placeholder per id, bound from ids in iteration order.
        SqlText.appendPlaceholders(ids.size, builder)
        val sql = builder.append(")").toString()
        // The delete runs before the write, so an empty rebuild leaves these contexts with no
        // entries.
        DatabaseCalls.perform(StatementBlock(sql, ids, null, 0), topicEntryDao.database, false, true)
        if (rebuilt.isEmpty()) {
            return
        }
        DatabaseCalls.perform(EntriesWrite(topicEntryDao, rebuilt, null, 22), topicEntryDao.database, false, true)
    }
}
