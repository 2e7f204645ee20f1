/*
 * Walks a linked index chain stored in a table and lazily yields each node's value.
 */
package unnamed

/** Yields the values of [target]'s linked chain starting at its head, storing each visited index
 * in [sourceChunks] before the value is yielded. */
internal class ChunkCursorJob(
    private val target: ChunkList,
    private val sourceChunks: ChunkIndex,
) {
    suspend fun SequenceScope<Any?>.compute() {
        val stack = target.table
        var i = stack.head
        val next = stack.links
        while (i != Int.MAX_VALUE) {
            val nf = ((next[i] shr 31) and 0x7fffffffL).toInt() // bits 31..61 hold the next index; Int.MAX_VALUE ends the chain
            // The index is published before the yield, so a consumer sees the index of the value
            // it receives.
            sourceChunks.current = i
            yield(target.table.values[i])
            i = nf
        }
    }
}
