package unnamed

import java.time.Instant

/**
 * One part of a phrase group (a row of word_collection_phrases): its text, where it sits in the
 * context and the group it belongs to. The stores name the parts text/start/length/collectionId;
 * the row binders and the backup read them under the column names (word, highlightStart, ...).
 */
data class WordCollectionPhrase(
    @JvmField val id: String,
    @JvmField val text: String?,
    @JvmField val start: Int,
    @JvmField val length: Int,
    @JvmField val deleteDate: String?,
    @JvmField val createDate: Instant?,
    @JvmField val updateDate: Instant?,
    @JvmField val collectionId: String,
) {
    @JvmField val word: String? = text
    @JvmField val highlightStart: Int = start
    @JvmField val highlightLength: Int = length
    @JvmField val note: String? = deleteDate
    @JvmField val addDate: Instant? = createDate
    @JvmField val wordCollectionId: String = collectionId
    /** The part's text, as the search reads it. */
    @JvmField val phrase: String? = text

    /**
     * The form the backup decoder builds: seen marks the fields read. id, highlightStart,
     * highlightLength and wordCollectionId (bits 1, 4, 8, 128) must be there; an unread optional
     * field stays null.
     */
    constructor(
        seen: Int,
        highlightStart: Int,
        highlightLength: Int,
        id: String?,
        word: String?,
        note: String?,
        wordCollectionId: String?,
        addDate: Instant?,
        updateDate: Instant?,
    ) : this(
        requireSeen(seen, id),
        if (seen and 2 == 0) null else word,
        highlightStart,
        highlightLength,
        if (seen and 16 == 0) null else note,
        if (seen and 32 == 0) null else addDate,
        if (seen and 64 == 0) null else updateDate,
        wordCollectionId!!,
    )

    private companion object {
        fun requireSeen(seen: Int, id: String?): String {
            if (seen and 141 != 141) {
                SerializationErrors.throwMissingFields(seen, 141, WordCollectionPhraseSerializer.INSTANCE.descriptor)
            }
            return id!!
        }
    }
}
