/*
 * Runs a single write of items for the scope that r stores in creating. The variant picks
 * writer.primary (0) or writer.secondary (1). Each g call goes through r, which creates a fresh
 * instance holding the same writer, items and variant. Its first t call clears creating, marks
 * started and calls write. A later t on the same instance only passes the result through pd3.T and
 * returns Unit without writing again.
 */
package unnamed

import java.util.ArrayList

// Two merged suspend lambdas; variant 0 writes through the primary writer, variant 1 through the secondary one.
class BroadcastDispatcher(
    val writer: SyncWriter,
    val items: ArrayList<*>,
    completion: ob0?,
    val variant: Byte
) : CompiledSuspendLambda(2, completion), x61 {
    /**
     * False until the body has called write; after that, a t call takes the resume branch and
     * never writes a second time.
     */
    var started: Boolean = false
    /**
     * Holds the scope passed to r until the body reads it; it is cleared before the write, so the
     * instance no longer keeps a reference to it.
     */
    var creating: Any? = null

    /**
     * The value must be a UserConsentFetcher, or the cast fails before any instance is built; both
     * variants handle it the same way.
     */
    override fun g(value: Any?, completion: Any?): Any? {
        val unit = re4.a
        val scope = value as UserConsentFetcher
        val continuation = completion as ob0
        return when (variant.toInt()) {
            0 -> (r(continuation, scope) as BroadcastDispatcher).t(unit)
            else -> (r(continuation, scope) as BroadcastDispatcher).t(unit)
        }
    }

    /**
     * The new instance gets the same items list reference, not a copy, along with the writer and
     * the variant.
     */
    override fun r(completion: ob0, value: Any?): ob0 {
        val items = this.items
        val writer = this.writer
        return when (variant.toInt()) {
            0 -> {
                val dispatcher = BroadcastDispatcher(writer, items, completion, 0)
                dispatcher.creating = value
                dispatcher
            }
            else -> {
                val dispatcher = BroadcastDispatcher(writer, items, completion, 1)
                dispatcher.creating = value
                dispatcher
            }
        }
    }

    override fun t(result: Any?): Any? {
        val items = this.items
        val writer = this.writer
        var outcome: Any? = dd0.COROUTINE_SUSPENDED
        val unit = re4.a
        when (variant.toInt()) {
            0 -> {
                val scope = creating as UserConsentFetcher
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pd3.T(result)
                } else {
                    pd3.T(result)
                    val primary = writer.primary
                    creating = null
                    this.started = true
                    // Variant 0 writes the scope and items through the primary writer and then
                    // returns Unit.
                    primary.write(scope, items)
                    if (unit === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
            else -> {
                val scope = creating as UserConsentFetcher
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pd3.T(result)
                } else {
                    pd3.T(result)
                    // Identical to variant 0 apart from using writer.secondary.
                    val secondary = writer.secondary
                    creating = null
                    this.started = true
                    secondary.write(scope, items)
                    if (unit === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}
