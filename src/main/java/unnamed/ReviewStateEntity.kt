package unnamed

import java.time.Instant

/**
 * A word_collection_review_statuses row of the current schema (the scheduling state of one word):
 * the row of [WordCollectionReviewStatusEntity] and the memory model's stability, difficulty and
 * lapses, when the word was suspended and when it was added to the focus list. The review store
 * names the columns by their meaning: [wordId], [recallKey] (state), [dueAt] (nextReview),
 * [deferredAt] (requestReview), [reviewedAt] (updateDate), [lastReviewDay] (resultDay),
 * [lastResult] (result) and [masteredAt] (focusAddedAt).
 */
class ReviewStateEntity @JvmOverloads constructor(
    wordId: String,
    recallKey: String? = null,
    dueAt: Instant? = null,
    deferredAt: Instant? = null,
    reviewedAt: Instant? = null,
    intervalDays: Int = 1,
    lastReviewDay: String? = null,
    lastResult: String? = null,
    @JvmField val stability: Double? = null,
    @JvmField val difficulty: Double? = null,
    @JvmField val lapses: Int = 0,
    @JvmField val suspendedAt: Instant? = null,
    masteredAt: Instant? = null,
) : WordCollectionReviewStatusEntity(intervalDays, wordId, recallKey, lastReviewDay, lastResult, dueAt, deferredAt, reviewedAt) {
    @JvmField val focusAddedAt: Instant? = masteredAt

    val wordId: String get() = wordCollectionId
    val recallKey: String? get() = state
    val dueAt: Instant? get() = nextReview
    val deferredAt: Instant? get() = requestReview
    val reviewedAt: Instant? get() = updateDate
    val lastReviewDay: String? get() = resultDay
    val lastResult: String? get() = result
    val masteredAt: Instant? get() = focusAddedAt

    fun copy(
        wordId: String = this.wordCollectionId,
        recallKey: String? = this.state,
        dueAt: Instant? = this.nextReview,
        deferredAt: Instant? = this.requestReview,
        reviewedAt: Instant? = this.updateDate,
        intervalDays: Int = this.intervalDays,
        lastReviewDay: String? = this.resultDay,
        lastResult: String? = this.result,
        stability: Double? = this.stability,
        difficulty: Double? = this.difficulty,
        lapses: Int = this.lapses,
        suspendedAt: Instant? = this.suspendedAt,
        masteredAt: Instant? = this.focusAddedAt,
    ): ReviewStateEntity = ReviewStateEntity(wordId, recallKey, dueAt, deferredAt, reviewedAt, intervalDays, lastReviewDay,
        lastResult, stability, difficulty, lapses, suspendedAt, masteredAt)
}
