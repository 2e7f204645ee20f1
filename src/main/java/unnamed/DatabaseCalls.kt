package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A block of store calls run on the database's connection ([Database2.perform]) under the name the
 * Kotlin files call it: from a suspend function, or from a hand-written state machine that passes
 * its own continuation (the Java files call the same as DbTransactions.execute). The blocks of the
 * stores never suspend, so their result comes back at once.
 */
object DatabaseCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun perform(continuation: Any?, block: Any?, database: Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
        Database2.perform(database, block as (Any?, Any?) -> Any?, readOnly, inTransaction,
            continuation as Continuation<*>?)

    suspend fun perform(block: Any?, database: Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> perform(continuation, block, database, readOnly, inTransaction) }

    /** [perform] with the block inside one transaction, as the launch work's definition fix calls it. */
    suspend fun runInTransaction(block: Any?, database: Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
        perform(block, database, readOnly, inTransaction)
}
