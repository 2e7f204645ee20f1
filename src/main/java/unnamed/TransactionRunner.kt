/*
 * The program's transaction runner (the role of Room's withTransaction): a block of store calls
 * runs inside one SQLite transaction of the database, which commits when the block returns and
 * rolls back when it throws. Transactions nest: an inner one joins the outer, and the observer
 * hub hears the writes once the outermost one ends.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] inside one transaction. The store calls in a block do their work on the calling
 * thread, so the transaction begins and ends on the same one.
 */
suspend fun <R> Database2.withTransaction(block: suspend () -> R): R {
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}

object TransactionRunner {
    /**
     * The form that the program's state machines call: [block] is a compiled suspend lambda
     * (invoked with the continuation alone), [continuation] the caller's. Answers the block's
     * result, or the suspension marker.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTransaction(database: Any?, block: Any?, continuation: Any?): Any? =
        run(database as Database2, continuation) { frame -> (block as kotlin.Function1<Any?, Any?>).invoke(frame) }

    /** The same for a block that takes the database as its receiver (the transactor's form). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withReceiver(database: Any?, block: Any?, continuation: Any?): Any? =
        run(database as Database2, continuation) { frame -> (block as kotlin.Function2<Any?, Any?, Any?>).invoke(database, frame) }

    @Suppress("UNCHECKED_CAST")
    private fun run(database: Database2, continuation: Any?, call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? {
        // The block's state machines cast the frame they are given to the program's continuation.
        val body: suspend () -> Any? = { suspendCoroutineUninterceptedOrReturn { frame -> call(Continuation2.of(frame)!!) } }
        val transaction: suspend () -> Any? = { database.withTransaction(body) }
        return transaction.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
