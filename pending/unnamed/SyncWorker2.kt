/*
 * Coroutine that makes one execute call with the given item list against one of three SyncHolder
 * stores, chosen by caseIndex: 0 uses database, 1 uses indexer and any other value uses
 * sourceStore. invoke receives a SqlConnection, create stores it in the new instance's input, and
 * invokeSuspend passes it with the items to execute. input is cleared and invoked is set before
 * the call, so a later resume only rethrows a failure and returns Unit.
 */
package unnamed

import java.util.ArrayList

class SyncWorker2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    val items: ArrayList<Any?>
    val caseIndex: Byte
    val owner: SyncHolder
    var invoked = false
    var input: Any? = null

    /**
     * create passes the same caseIndex on, so every copy targets the same store.
     */
    constructor(holder: SyncHolder, list: ArrayList<Any?>, continuation2: Continuation2?, caseIndex: Byte) : super(2, continuation2) {
        this.caseIndex = caseIndex
        owner = holder
        items = list
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val connection = p1 as SqlConnection?
        val completion = p2 as Continuation2?
        return when (caseIndex) {
            0.toByte() -> (create(completion, connection) as SyncWorker2).invokeSuspend(Unit)
            1.toByte() -> (create(completion, connection) as SyncWorker2).invokeSuspend(Unit)
            else -> (create(completion, connection) as SyncWorker2).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return when (caseIndex) {
            0.toByte() -> SyncWorker2(owner, items, completion, 0).also { it.input = value }
            1.toByte() -> SyncWorker2(owner, items, completion, 1).also { it.input = value }
            else -> SyncWorker2(owner, items, completion, 2).also { it.input = value }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val connection = input as SqlConnection?
        val unit: Any = Unit
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        if (invoked) {
            if (!invoked) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val db = when (caseIndex) {
                0.toByte() -> owner.database
                1.toByte() -> owner.indexer
                else -> owner.sourceStore
            }
            input = null
            invoked = true
            // execute gets no continuation and its return value is not used. The coroutine's
            // result is always Unit.
            db.execute(connection, items)
            if (unit === suspended) {
                return suspended
            }
        }
        return unit
    }
}
