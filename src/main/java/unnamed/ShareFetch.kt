package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

// The page reading that SharedLinkTask.fetchInfo asks of the share repository, and the stored
// source it compares the page's icon with.

/** A stored source as the shared-link fetch compares it: the context_sources row with its icon. */
typealias CachedDocument = CachedImage

/** The stored source's icon. */
val CachedImage.image: ByteArray? get() = bytes

/** Reads the page at [url] (its title and icon) off the main thread: SourceTask kind 6. */
suspend fun ShareRepository.fetch(url: String): ShareDocument {
    val task = SourceTask(url, this, null, 6.toByte())
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CollectionUtil.withContext(Dispatchers.IO, task, continuation)
    } as ShareDocument
}
