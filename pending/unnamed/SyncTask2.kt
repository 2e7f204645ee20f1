/*
 * Puts four unrelated suspend operations behind one function type, picked by a mode byte that each
 * public constructor fixes. The modes are a list check, a mutex-guarded mutation that preempts the
 * one before it, an endless loop that publishes engine sync state to a wire, and a purge of word
 * contexts for a key. invoke casts the untyped fields back to the types its mode expects, so the
 * fields only make sense together with mode.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * source and target hold the first two constructor arguments; input and timestamp are set only by
 * the purge constructor.
 */
class SyncTask2 private constructor(
    private val mode: Byte,
    private val source: Any?,
    private val target: Any?,
    private val input: Any?,
    private val timestamp: Any?
) : suspend (Any?) -> Any? {

    constructor(list: List<*>, copy: ArrayList<*>) : this(DEEP_COPY_LIST, list, copy, null, null)

    constructor(store: StoredValue, callback: ModifierCallback) : this(ATOMIC_SWAP, store, callback, null, null)

    constructor(engine: SequenceEngine, state: StateWire<SequenceEngineState2>) :
            this(CONTROL_TIMELINE_STATE, engine, state, null, null)

    constructor(repository: ContextRepository, key: String, progress: SyncProgress, timestamp: Instant) :
            this(PURGE_RANGE_FLOW, repository, key, progress, timestamp)

    /**
     * For the swap and state modes, receiver must be a CoroutineScope. The purge mode ignores it
     * and returns Unit, and the list mode returns it unchanged when the list is empty.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (mode) {
            DEEP_COPY_LIST -> {
                val list = source as List<*>
                val iterator = list.iterator()
                if (!iterator.hasNext()) {
                    return receiver
                }
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                CodeGuard.unreachable()
                return null
            }

            ATOMIC_SWAP -> {
                val managed      = source as StoredValue
                val mutate       = target as ModifierCallback
                // The scope's context must contain a Job, or the !! throws.
                val job          = (receiver as CoroutineScope).coroutineContext[Job]!!
                val mutationJob  = Mutation(job)
                val current      = managed.currentMutation
                // The compare-and-set loop retries after a lost race, so each caller installs its
                // own mark over the value it actually read.
                while (true) {
                    val currentJob = current.get()
                    if (currentJob != null) {
                        // Both sides carry the default priority
                        val priority = Priority.Default
                        if (priority < priority) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    if (current.compareAndSet(currentJob, mutationJob)) {    // Mark current mutation
                        // The displaced mutation's job is cancelled only after the swap succeeds,
                        // so a newer caller preempts an older one.
                        currentJob?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
                        break
                    }
                }
                // The mutex is taken after the swap, so a newer caller waits until the preempted
                // one leaves modify and modifications never overlap.
                val mutex = managed.mutex
                mutex.lock()
                try {
                    // The inner finally clears the mark even when modify throws. Its loop stops
                    // once the mark is cleared or another mutation has replaced it, which leaves a
                    // newer mark in place.
                    val result = try {
                        mutate.modify()
                    } finally {
                        // Clear mark after the mutation
                        while (!current.compareAndSet(mutationJob, null) && current.get() == mutationJob) {
                        }
                    }
                    return result
                } finally {
                    // Unlocking in the outer finally releases the mutex on success, failure and
                    // cancellation alike.
                    mutex.unlock(null)
                }
            }

            CONTROL_TIMELINE_STATE -> {
                val engine = source as SequenceEngine                  // Store reference to this [SequenceEngine]
                val state  = target as StateWire<SequenceEngineState2> // Store reference to state-wire.
                val scope  = receiver as CoroutineScope
                // task is shared with both workers. With its Long.MIN_VALUE bounds there is no
                // sync or done window until the bounds change.
                val task   = Receiver()
                task.syncUntil = Long.MIN_VALUE
                task.doneFrom = Long.MIN_VALUE
                task.doneUntil = Long.MIN_VALUE
                val placer = Placer(0)
                // Conflated: several signals sent before the loop waits collapse into one wake-up.
                val token  = Channel<Unit>(Channel.CONFLATED)
                // Both workers share engine, task, placer and token, and differ only in the last
                // argument.
                scope.launch(block = SyncStateWorker(engine, task, placer, token, null, 0))
                scope.launch(block = SyncStateWorker(engine, task, placer, token, null, 1))
                // Runs until the scope is cancelled, since the loop has no exit of its own.
                while (true) {
                    val now = (placer() as Number).toLong()
                    var status = SequenceEngineState2.IDLE
                    // An inactive task is IDLE, and now inside [doneFrom, doneUntil) is DONE.
                    // Otherwise the task is SYNCING when lastTick is set and at least 300 have
                    // passed since it, or when now is before syncUntil. Example: lastTick 1000 and
                    // now 1300 gives SYNCING.
                    if (task.active) {
                        if (now >= task.doneFrom && now < task.doneUntil) {
                            status = SequenceEngineState2.DONE
                        } else {
                            val last = task.lastTick
                            if (last != null && now - last >= 300L || now < task.syncUntil) {
                                status = SequenceEngineState2.SYNCING
                            }
                        }
                    }
                    state.setValue(status)

                    // Earliest upcoming moment at which the state may change
                    val next: Long? = if (!task.active) {
                        null
                    } else {
                        val last = task.lastTick
                        listOfNotNull(
                            if (last != null) last + 300L else null,
                            task.syncUntil,
                            task.doneFrom,
                            task.doneUntil
                        ).filter { it > now }.minOrNull()
                    }
                    // With no pending boundary it waits only for a token. Otherwise it wakes at
                    // the boundary or on a token, whichever comes first, and recomputes.
                    if (next == null) {
                        token.receive()
                    } else {
                        withTimeoutOrNull(next - now) { token.receive() }
                    }
                }
            }

            else -> {
                val key = target as String                            // Sequence key to purge
                val contextRepository = source as ContextRepository   // Store reference to current repository
                val database = contextRepository.database             // Store reference to current database
                val progress = input as SyncProgress
                val now = timestamp as Instant
                // progress.total is the context count. Each context's data is purged by id, then
                // the row is rewritten with updateDate set to now.
                val entities = database.wordContextDao().wordsFor(key)
                progress.total = entities.size
                val iterator = entities.iterator()
                while (iterator.hasNext())                            // Adjust all [WordContextEntity]
                {
                    val entity = iterator.next()
                    database.wordContextDao().purgeFor(entity.id)
                    database.wordContextDao().update(
                        entity.copy(
                            updateDate = now
                        )
                    )                  // Update [WordContextEntity] within database
                }
                // The key's range history is cleared only after every context is processed, so a
                // failure midway leaves it in place.
                database.rangeHistoryDao().clearKey(key)
                return Unit
            }
        }
    }

    /**
     * invoke treats any value other than 0, 1 and 2 as the purge mode.
     */
    private companion object {
        const val DEEP_COPY_LIST: Byte = 0
        const val ATOMIC_SWAP: Byte = 1
        const val CONTROL_TIMELINE_STATE: Byte = 2
        const val PURGE_RANGE_FLOW: Byte = 3
    }
}
