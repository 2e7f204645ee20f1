package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The answer of one query as a flow: it is read when collection starts and read again after each
 * write that the database reports while any of [tables] is being observed. Reports that arrive
 * while a read is running merge into one more read.
 */
class QueryFlow(
    private val database: Database2,
    private val tables: Array<String>,
    private val block: (Any?, Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val changes = Channel<kotlin.Unit>(Channel.CONFLATED)
        changes.trySend(kotlin.Unit)
        val tracker = database.invalidationTracker.tracker
        val handle = tracker.addObserver(tables, Runnable { changes.trySend(kotlin.Unit) })
        try {
            for (change in changes) {
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    Database2.perform(database, block, true, false, Continuation2.of(continuation))
                }
                collector.emit(result)
            }
        } finally {
            tracker.removeObserver(handle)
        }
    }

    companion object {
        /** The flow of block's answer over the database (or its tracker), watching the named tables. */
        @JvmStatic
        fun createFlow(database: Any, tables: Array<String>, block: Any): QueryFlow {
            val owner = if (database is Tracker) database.database else database
            @Suppress("UNCHECKED_CAST")
            return QueryFlow(owner as Database2, tables, block as (Any?, Any?) -> Any?)
        }
    }
}
