/*
 * Runs one of two database operations for a ReviewTaskToday, chosen by `kind`. Kind 0 inserts the
 * item into `review_tasks_today` through a compiled statement and returns a Long taken from
 * Database.transactionResult. Any other kind passes the item to the repo's updater and returns
 * Unit. The database arrives as the lambda argument; r stores it in `caseId`, and the field is
 * cleared once work begins. `started` marks that the single suspension point has been passed, so a
 * resumed call only checks the result.
 */
package unnamed

import kotlin.coroutines.Continuation

public class InsertReviewTaskJob(
    public val reviewRepo: PlanDao,
    public val reviewItem: ReviewTaskToday,
    continuation: Continuation<*>?,
    public val kind: Byte,
) : SuspendLambda(2, continuation),
    Function2<WordDatabase, Continuation<*>?, Any?> {
    public var started: Boolean = false

    /**
     * Holds the WordDatabase handed to r until invokeSuspend reads it into a local. The field is
     * nulled before the suspending call, so the job keeps no reference to the database while
     * suspended.
     */
    public var caseId: Any? = null

    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = when (kind) {
        0.toByte() -> {
            val `value` =
                r(p2 as Continuation<*>?, p1) as InsertReviewTaskJob
            `value`.invokeSuspend(Unit)
        }
        else -> {
            val `value` =
                r(p2 as Continuation<*>?, p1) as InsertReviewTaskJob
            `value`.invokeSuspend(Unit)
        }
    }

    public override fun r(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> = when (kind) {
        0.toByte() -> {
            // The copy keeps this instance's kind, so the variant chosen at construction carries
            // over to every invocation.
            val job = InsertReviewTaskJob(reviewRepo, reviewItem, completion, 0.toByte())
            job.caseId = value
            job
        }
        else -> {
            val job = InsertReviewTaskJob(reviewRepo, reviewItem, completion, 1.toByte())
            job.caseId = value
            job
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (kind) {
            0.toByte() -> {
                val db = caseId as WordDatabase?
                val wasStarted = started
                var rowId = result
                if (wasStarted) {
                    if (!wasStarted) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val adapter = reviewRepo.insertAdapter
                    caseId = null
                    started = true
                    // nullif(?, 0) turns a localId of 0 into NULL, so SQLite assigns the row id.
                    // INSERT OR ABORT makes a constraint conflict fail the statement.
                    val statement = db!!.compile(
                        "INSERT OR ABORT INTO " +
                            "`review_tasks_today` (`localId`,`addDate`,`updateDate`,`day`) " +
                            "VALUES (nullif(?, 0),?,?,?)"
                    )
                    // The statement is closed on both paths. On failure, closeFinally receives the
                    // exception before it propagates; on success, it is closed with null.
                    try {
                        adapter.bind(statement, reviewItem)
                        statement.execute()
                    } catch (e: Throwable) {
                        try {
                            throw e
                        } finally {
                            SharedUtils.closeFinally(statement, e)
                        }
                    }
                    SharedUtils.closeFinally(statement, null)
                    // Its result, which may arrive later on resume, is read as a Number and
                    // converted to the Long this variant returns.
                    rowId = Database.transactionResult(db, this)
                    if (rowId == suspended) return suspended
                }
                (rowId as Number).toLong()
            }
            else -> {
                val db = caseId as WordDatabase?
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val updater = reviewRepo.updater
                    caseId = null
                    started = true
                    // If the updater suspends, the resumed call skips straight to returning Unit.
                    if (updater.update(db, reviewItem, this) == suspended) return suspended
                }
                Unit
            }
        }
    }
}
