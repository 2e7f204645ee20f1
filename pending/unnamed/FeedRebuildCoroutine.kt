package unnamed

class FeedRebuildCoroutine(
    val scheduler: Scheduler,
    val feedSource: FeedSource,
    val mode: Byte,
) {
    var started = false

    suspend fun run() {
        if (started) {
            return
        }
        // Set before collecting, since collect never returns, so a repeat call returns at once.
        started = true
        // Collecting never completes; the coroutine stays suspended here.
        scheduler.buffer.collect(RebuildTask(feedSource, mode))
    }
}
