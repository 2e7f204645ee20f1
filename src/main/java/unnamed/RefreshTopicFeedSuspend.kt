/*
 * Serves as one of two suspend lambdas, chosen by the constructor through the label. Label 0 runs
 * a block under a PriorityMutex on behalf of the calling coroutine's Job, then drops that claim.
 * Label 1 reads a cached topic from the database and publishes its fields into state holders. Each
 * constructor assigns only the fields its own label reads, so the other label's lateinit fields
 * stay uninitialized.
 */
package unnamed

import unnamed.MutableIntState
import unnamed.MutableState
import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class RefreshTopicFeedSuspend : suspend (Any?) -> Any?, BinaryFunction {
    private val label: Int

    private lateinit var database: AppDatabase
    private lateinit var topicId: String
    private lateinit var callback: () -> Any?
    private lateinit var topicState: MutableState<CachedImage?>
    private lateinit var itemsState: MutableState<List<*>>
    private lateinit var resultState: MutableIntState
    private lateinit var state: MutableState<Boolean>

    private lateinit var priority: DispatcherType
    private lateinit var priorityMutex: PriorityMutex
    private lateinit var block: suspend (Any?) -> Any?
    private var receiver: Any? = null

    constructor(
        database: AppDatabase,
        topicId: String,
        callback: () -> Any?,
        topicState: MutableState<CachedImage?>,
        itemsState: MutableState<List<*>>,
        resultState: MutableIntState,
        state: MutableState<Boolean>,
        completion: kotlin.coroutines.Continuation<*>?,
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

    override suspend operator fun invoke(argument: Any?): Any? {
        when (label) {
            // The argument must be a CoroutineScope; the block's result is returned, while label 1
            // falls through to Unit.
            0 -> return mutate(argument as CoroutineScope)
            1 -> loadTopic()
        }
        return Unit
    }

    // Runs the block under the mutex once this job holds the claim, releasing the claim afterwards.
    private suspend fun mutate(scope: CoroutineScope): Any? {
        // The claim is tied to the Job of the scope this runs in.
        val claim = PriorityClaim(priority, scope.coroutineContext[Job]!!)
        priorityMutex.tryClaim(claim)
        return priorityMutex.mutex.withLock {
            try {
                block(receiver)
            } finally {
                // Clears current only if it still holds this exact claim, so a claim stored by
                // another caller in the meantime is kept.
                priorityMutex.current.compareAndSet(claim, null)
            }
        }
    }

    private suspend fun loadTopic() {
        val topic = database.cachedImageDao().find(topicId)
        // When the topic is not found, the callback runs and none of the four states change.
        if (topic == null) {
            callback()
            return
        }
        topicState.value = topic
        itemsState.value = database.sourceProperties(topicId)
        resultState.intValue = database.sourceWordCount(topicId)
        // The flag is set after the other three states, so anything reading it as true on the same
        // thread sees them already filled.
        state.value = true
    }
}
