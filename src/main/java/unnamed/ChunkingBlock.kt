package unnamed

import kotlin.coroutines.Continuation

/**
 * The iterator body that cuts the source's items into rows of two (Kotlin's chunked(2) over a list
 * without random access, as SwitchedContentLambda's other branch does by index): a sequence
 * builder that yields each full row, then the shorter last one. CursorUtil.buildIterator starts it.
 */
class ChunkingBlock(
    private val source: Iterator<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> = iterator {
        var row = ArrayList<Any?>(2)
        while (source.hasNext()) {
            row.add(source.next())
            if (row.size == 2) {
                yield(row)
                row = ArrayList(2)
            }
        }
        if (row.isNotEmpty()) yield(row)
    }
}
