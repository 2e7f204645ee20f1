/*
 * Builds a Flow whose collection depends on a kind byte and on a target and argument stored with
 * no checks. collect picks one branch per kind. Kind 0 collects a SourceFlow through a
 * TransformCollector built from a CollectCondition. Kinds 1 to 3 combine an array of flows with a
 * four-, five- or six-parameter function. The remaining kinds wrap an UpstreamFlow in a
 * TransformCollector or ActionCollector. Target and argument are cast only when collect runs, so a
 * kind that doesn't match its argument fails there with ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendInvoker(
    val target: Any,
    val argument: Any?,
    val kind: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind is widened as a signed value, so every byte outside 0 to 6, negatives included,
        // reaches the last branch.
        when (kind.toInt()) {
            LEARNING_WORDS -> {
                val source = target as SourceFlow
                val downstream = TransformCollector(argument as CollectCondition, collector, 1)
                try {
                    source.collect(downstream)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly.
                    if (e.owner !== downstream) throw e
                    // After its own abort, the collection still throws if the collecting coroutine
                    // was cancelled meanwhile, so a cancel is not taken for a normal finish.
                    coroutineContext.ensureActive()
                }
            }
            // Each arity passes a different integer to CombineTransform: 1 here, 2 and 3 in the
            // next two branches.
            LEARNED_WORDS -> CancellationChecks.combineAll(
                collector,
                CombineTransform(null, argument as Function4<*, *, *, *, *>, 1),
                target as Array<Flow<Any?>>
            )
            LEARNING_QUEUE -> CancellationChecks.combineAll(
                collector,
                CombineTransform(null, argument as Function5<*, *, *, *, *, *>, 2),
                target as Array<Flow<Any?>>
            )
            UNLEARNED_CANDIDATES -> CancellationChecks.combineAll(
                collector,
                CombineTransform(null, argument as Function6<*, *, *, *, *, *, *>, 3),
                target as Array<Flow<Any?>>
            )
            QUEUED_DRILLS -> (target as UpstreamFlow).collect(
                TransformCollector(collector, argument as Converters, 5)
            )
            ACTIVE_DRILL -> (target as UpstreamFlow).collect(
                TransformCollector(collector, argument as TaskRunner, 7)
            )
            PROOF_SENTENCES -> (target as UpstreamFlow).collect(
                ActionCollector(collector, argument as Action)
            )
            else -> (target as UpstreamFlow).collect(
                TransformCollector(collector, argument as TaskRunner, 13)
            )
        }
    }

    private companion object {
        const val LEARNING_WORDS: Int = 0
        const val LEARNED_WORDS: Int = 1
        const val LEARNING_QUEUE: Int = 2
        const val UNLEARNED_CANDIDATES: Int = 3
        const val QUEUED_DRILLS: Int = 4
        const val ACTIVE_DRILL: Int = 5
        const val PROOF_SENTENCES: Int = 6
    }
}
