package unnamed

import java.time.Instant

/**
 * A review_days row of the current schema (how a word went on one day): the row of
 * [WordReviewRecord] and the rating of the day's answer. The review store names the word
 * [wordId] and the time of the day's result [answeredAt].
 */
class ReviewDay(
    id: String,
    wordId: String,
    day: String,
    addDate: Instant?,
    meaning: String?,
    meaningDate: Instant?,
    spelling: String?,
    spellingDate: Instant?,
    result: String?,
    answeredAt: Instant?,
    meaningSeconds: Long,
    spellingSeconds: Long,
    @JvmField val rating: String?,
) : WordReviewRecord(id, wordId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, answeredAt,
    meaningSeconds.toInt(), spellingSeconds.toInt()) {
    val wordId: String get() = wordCollectionId
    val answeredAt: Instant? get() = resultDate

    fun copy(
        id: String = this.id,
        wordId: String = this.wordCollectionId,
        day: String = this.day,
        addDate: Instant? = this.addDate,
        meaning: String? = this.meaning,
        meaningDate: Instant? = this.meaningDate,
        spelling: String? = this.spelling,
        spellingDate: Instant? = this.spellingDate,
        result: String? = this.result,
        answeredAt: Instant? = this.resultDate,
        meaningSeconds: Long = this.meaningSeconds.toLong(),
        spellingSeconds: Long = this.spellingSeconds.toLong(),
        rating: String? = this.rating,
    ): ReviewDay = ReviewDay(id, wordId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, answeredAt,
        meaningSeconds, spellingSeconds, rating)
}
