/*
 * Runs markText on each Mark in order, adding each result to the shared sink.
 */
package unnamed

import java.time.Instant

internal class FeedCollectTask(
    private val items: ArrayList<Mark>,
    private val sink: ArrayList<Any?>,
    private val service: ContextRepository,
    private val code: String,
    private val definition: WordContextEntity,
    private val startTime: Instant,
) {
    suspend fun run() {
        // Every call shares one startTime and context; an empty items list leaves sink unchanged.
        items.forEach { item ->
            sink += service.markText(code, definition.context, item, startTime)
        }
    }
}
