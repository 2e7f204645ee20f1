package unnamed

import java.time.Instant

/**
 * One row taking part in a keyed merge: its current id, the key that rows meaning the same thing
 * share (the id the merged row ends up with), and the time that decides which row is kept.
 */
data class ReviewItem(
    @JvmField val questionId: String,
    @JvmField val source: String,
    @JvmField val sourceUpdatedAt: Instant?,
)
