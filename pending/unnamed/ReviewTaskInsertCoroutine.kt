/*
 * Runs database writes for one row as a two-argument suspend lambda whose first argument is the
 * connection. Variant 0 prepares an insert into review_tasks_today on that connection, binds the
 * row with the insert adapter, executes it, closes the statement through li4.C, and then returns
 * as a Long the value that r82.A produces. Variant 1 passes the connection and row to writer.B and
 * returns Unit. The invoked flag separates a first entry from a resume after a suspension.
 */
package unnamed

// Two coroutine bodies share this class; [variant] selects which one runs.
class ReviewTaskInsertCoroutine(
    @JvmField val dao: CandidateHolder,
    @JvmField val row: SqliteRow,
    completion: o80?,
    @JvmField val variant: Byte,
) : AbstractSuspendLambda(2, completion), r11 {
    /**
     * False on first entry; it is set to true just before the suspending call, so that a resume
     * skips the work and only reads the result.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * The connection from f, stored by r and cleared once it has been read into a local.
     */
    @JvmField
    var connection: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val kind = variant
        val unit = y34.a
        val db = o as iw2
        val completion = o1 as o80
        return when (kind.toInt()) {
            0 -> (r(completion, db) as ReviewTaskInsertCoroutine).t(unit)
            else -> (r(completion, db) as ReviewTaskInsertCoroutine).t(unit)
        }
    }

    /**
     * Each copy keeps the same variant, row and owner, and takes the new connection.
     */
    override fun r(o: o80?, k: Any?): o80 {
        return when (variant.toInt()) {
            0 -> {
                val copy = ReviewTaskInsertCoroutine(dao, row, o, 0)
                copy.connection = k
                copy
            }

            else -> {
                val copy = ReviewTaskInsertCoroutine(dao, row, o, 1)
                copy.connection = k
                copy
            }
        }
    }

    override fun t(o: Any?): Any? {
        val entity = row
        val owner = dao
        val marker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val db = connection as iw2?
                val resumed = invoked
                var outcome: Any? = o
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g33.N(o)
                } else {
                    g33.N(o)
                    val adapter = owner.insertAdapter
                    connection = null
                    invoked = true
                    val statement = db!!.D(
                        "INSERT OR ABORT INTO `review_tasks_today` (`localId`,`addDate`,`updateDate`,`day`) VALUES (nullif(?, 0),?,?,?)"
                    )
                    try {
                        adapter.m(statement, entity)
                        statement.A()
                    } catch (e: Throwable) {
                        // The nested try/finally hands the throwable to li4.C before it
                        // propagates, while the success path below passes null instead.
                        try {
                            throw e
                        } finally {
                            li4.C(statement, e)
                        }
                    }
                    li4.C(statement, null)
                    // Either the suspension marker or a number comes back; on resume that number
                    // arrives in o and is converted at the next step.
                    outcome = r82.A(db, this)
                    if (outcome === marker) {
                        return marker
                    }
                }
                val longValue = (outcome as Number).toLong()
                return longValue
            }

            else -> {
                val db = connection as iw2?
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g33.N(o)
                } else {
                    g33.N(o)
                    val writer = owner.writer
                    connection = null
                    invoked = true
                    // On resume, the code returns Unit without calling the writer again.
                    if (writer.B(db, entity, this) === marker) {
                        return marker
                    }
                }
                return y34.a
            }
        }
    }
}
