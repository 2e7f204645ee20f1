// SafeCollector is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Collects next after running transform, or through a wrapping collector, depending on mode.
 */
class ChainedCollector<T> private constructor(val mode: Byte,
                                              val next: Flow<T>,
                                              val transform: suspend (Any?) -> Any?
) : Flow<T> {

    /**
     * This form always selects SAFE.
     */
    constructor(
            transform: suspend (Any?) -> Any?,
            next: Flow<T>
    ) : this(SAFE, next, transform)

    /**
     * A mode other than 0 or 1 selects the transforming branch.
     */
    constructor(
            next: Flow<T>,
            transformSafely: suspend (Any?) -> Any?,
            mode: Byte
    ) : this(mode, next, transformSafely)

    override suspend fun collect(collector: FlowCollector<T>) {
        // The else branch wraps collector in TransformFlowCollector so upstream values pass
        // through transform.
        when (mode) {
            SAFE -> {
                // transform gets a SafeCollector over the downstream collector and the current
                // context, so it can emit before next's values.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    transform(safeCollector)
                } finally {
                    // Runs even if transform throws.
                    safeCollector.releaseIntercepted()
                }
                // Reached only when transform completes normally.
                next.collect(collector)
            }

            TAKE -> {
                // Each collect call gets its own TakeState, so repeated collections never share
                // it.
                val state = TakeState()
                next.collect(TakeCollector(state, collector, transform, 1))
            }

            else -> next.collect(TransformFlowCollector(collector, transform, 3)) // Collect and transform
        }
    }

    private companion object {
        const val SAFE: Byte = 0
        const val TAKE: Byte = 1
    }
}
