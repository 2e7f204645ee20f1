package unnamed

import java.time.Instant

/**
 * What a log upload needs (DependencyFactory builds it for the sync service): the app's file log,
 * the name the upload goes under ("maker-model", sanitised), and the stored time of the last
 * upload with its setter.
 */
class Notifier(
    private val logs: Any?,
    @JvmField val name: String,
    private val lastSentReader: suspend () -> Any?,
    private val lastSentWriter: suspend (Instant) -> Any?,
) {
    /** The whole log as it is on disk, or null when logging is off or nothing was written. */
    fun readAll(): ByteArray? {
        val file = (logs as? FileLogSink)?.flushAndGetLogFile() ?: return null
        return if (file.isFile && file.length() > 0) file.readBytes() else null
    }

    /** The last upload's time; the setting may hand it over as an Instant or as ms. */
    suspend fun lastSent(): Instant? = when (val at = lastSentReader()) {
        is Instant -> at
        is Long -> Instant.ofEpochMilli(at)
        else -> null
    }

    suspend fun setLastSent(at: Instant) {
        lastSentWriter(at)
    }
}
