/*
 * Finds the image stored under the key and does nothing if none exists; otherwise it rewrites
 * title, source URL and creation time, upserts the copy and publishes it to the result holder.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant

internal class CachedImageSaver(
    private val `$this`: ContextRepository,
    private val `$key`: String,
    private val `$update`: Boolean,
    private val `$bytes`: ByteArray,
    private val `$title`: String,
    private val `$sourceUrl`: String,
    private val `$createdAt`: Instant,
    private val `$result`: CandidateHolder,
) {
    private val database: AppDatabase
        get() = `$this`.database

    suspend operator fun invoke() {
        // A missing record ends the call early, so the holder's image is left as it was.
        val existing = database.imageDao().findByKey(`$key`) ?: return
        val `$this$copy` = existing
        // With the update flag false, the stored bytes are kept and the supplied bytes are
        // ignored.
        val bytes = if (`$update`) `$bytes` else existing.bytes
        val saved = `$this$copy`.copy(
            title = `$title`,
            bytes = bytes,
            sourceUrl = `$sourceUrl`,
            createdAt = `$createdAt`
        )
        database.imageDao().upsert(saved)
        `$result`.image = saved
    }
}
