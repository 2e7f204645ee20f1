package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant

// The names AppLaunchTask.launchFromRepository gives the word's review status row
// (word_collection_review_statuses): its "settings" are the row, its timestamp the time the
// person asked to review the word (requestReview), and the store the review states' DAO.

suspend fun ReviewRepository.loadSettings(word: String): ReviewStateEntity = loadState(word)

val ReviewStateEntity.timestamp: Instant? get() = deferredAt

fun ReviewStateEntity.copy(updatedAt: Instant?, timestamp: Instant?): ReviewStateEntity =
    copy(reviewedAt = updatedAt, deferredAt = timestamp)

/** The review states' store under the launch work's name. */
class ReviewStatusStore(private val dao: ContextDao) {
    suspend fun find(word: String): ReviewStateEntity? = dao.findState(word)

    suspend fun upsert(state: ReviewStateEntity) = dao.updateState(state)
}

fun AppDatabase.settingsDao(): ReviewStatusStore = ReviewStatusStore(listSource())
