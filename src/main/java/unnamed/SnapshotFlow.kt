package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A flow of what [block] computes from states: it runs the block, emits its value, and runs it
 * again whenever one of the states it read is written, emitting the value when it differs from the
 * last one.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val written = Channel<Any>(Channel.UNLIMITED)
    val listener = java.util.function.Consumer<Any> { state -> written.trySend(state) }
    Recomposer.addStateListener(listener)
    try {
        var emitted = false
        var last: T? = null
        while (true) {
            val reads: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
            @Suppress("UNCHECKED_CAST")
            val value = Recomposer.observeReads(block, reads) as T
            if (!emitted || value != last) {
                emitted = true
                last = value
                emit(value)
            }
            // Waits for a write to a state the block read; writes to other states pass.
            while (written.receive() !in reads) {
            }
        }
    } finally {
        Recomposer.removeStateListener(listener)
    }
}
