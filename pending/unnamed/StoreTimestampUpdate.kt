/*
 * Loads the progress record for the request key, or creates a fresh one, stamps it with the
 * current time and saves it back. Variant 0 updates syncedAt; any other variant updates fetchedAt
 * and may clear source.
 */
package unnamed

import java.time.Instant

class StoreTimestampUpdate(
    val repository: ReviewRepository,
    val request: ReviewItem,
    val forceRefresh: Boolean,
    val variant: Byte
) {
    suspend operator fun invoke() {
        val startTime = Instant.now()
        val store = repository.source.planDao()
        val existing = store.load(request.key) ?: WordProgress(request.key)
        if (variant == 0.toByte()) {
            store.save(
                existing.copy(
                    updatedAt = startTime,
                    syncedAt = if (forceRefresh) existing.syncedAt ?: startTime else null
                )
            )
        } else {
            store.save(
                existing.copy(
                    source = if (forceRefresh) null else existing.source,
                    updatedAt = startTime,
                    fetchedAt = if (forceRefresh) existing.fetchedAt ?: startTime else null
                )
            )
        }
    }
}
