package unnamed

import java.time.Instant

/**
 * A word_collections row (one marked word or phrase group in a context) as the newer stores build
 * it: the row of [LogEntry], whose word, highlight and context they call text, start/length and
 * sourceId.
 */
class WordCollection @JvmOverloads constructor(
    id: String,
    text: String?,
    start: Int,
    length: Int,
    deleteDate: String? = null,
    createDate: Instant?,
    updateDate: Instant?,
    sourceId: String,
    userReviewIntervalDays: Int? = null,
) : LogEntry(id, text, start, length, deleteDate, createDate, updateDate, sourceId, userReviewIntervalDays) {
    @JvmField val text: String? = text
    @JvmField val start: Int = start
    @JvmField val length: Int = length
    /** The context row the collection belongs to (= wordContextId), as the Home feed reads it. */
    @JvmField val contextId: String = sourceId
    /** The word, as the word detail's sentence header names the selected collection. */
    @JvmField val name: String? = text
    val createDate: Instant? get() = addDate
    val deleteDate: String? get() = note
    val sourceId: String get() = wordContextId
    val collectionId: String get() = wordContextId

    fun copy(
        id: String = this.id,
        text: String? = this.word,
        start: Int = this.highlightStart,
        length: Int = this.highlightLength,
        deleteDate: String? = this.note,
        createDate: Instant? = this.addDate,
        updateDate: Instant? = this.updateDate,
        sourceId: String = this.wordContextId,
        userReviewIntervalDays: Int? = this.userReviewIntervalDays,
    ): WordCollection = WordCollection(id, text, start, length, deleteDate, createDate, updateDate, sourceId, userReviewIntervalDays)
}
