package unnamed

/**
 * One word of a review session, as the review store builds it for a day: its source (the context
 * it was marked in, whose text is [sourceTitle]), its highlight ranges in that text as (start,
 * length) pairs, its title [text], today's meaning-stage tag [status], today's result (Pass or
 * Fail), whether it is done in the spelling stage ([isMastered]), today's spelling state
 * [recall], whether it is on the focus list, whether its review is suspended, and whether today's
 * rating is Hard.
 *
 * The other review files name the same values otherwise: [id], [word], [highlights], [marked],
 * [progress] and [markedHard]/[autoMeaning].
 */
data class WordEntry(
    @JvmField val wordId: String,
    @JvmField val day: String,
    @JvmField val sourceId: String,
    @JvmField val sourceTitle: String,
    @JvmField val ranges: List<Pair<Int, Int>>,
    @JvmField val text: String,
    @JvmField val status: WordStatus,
    @JvmField val result: String?,
    @JvmField val isMastered: Boolean,
    @JvmField val recall: RecallResult?,
    @JvmField val hasMasteredAt: Boolean,
    @JvmField val hasFlag: Boolean,
    @JvmField val hard: Boolean,
) {
    val id: String get() = wordId
    val word: String get() = text
    val highlights: List<TextRange> get() = ranges.map { TextRange(it.first, it.second) }
    val marked: Boolean get() = isMastered
    val progress: WordStatus get() = status
    val markedHard: Boolean get() = hard
    val autoMeaning: Boolean get() = hard

    companion object {
        /**
         * A copy of entry with, for each of status, result, isMastered, recall, hasMasteredAt and
         * hard, the given value where its bit (6, 7, 8, 9, 10 and 12, by the field's place) is clear
         * in mask and the entry's own value where it is set.
         */
        @JvmStatic
        fun copyDefault(
            entry: WordEntry,
            status: WordStatus,
            result: String?,
            isMastered: Boolean,
            recall: RecallResult?,
            hasMasteredAt: Boolean,
            hard: Boolean,
            mask: Int,
        ): WordEntry = entry.copy(
            status = if (mask and (1 shl 6) != 0) entry.status else status,
            result = if (mask and (1 shl 7) != 0) entry.result else result,
            isMastered = if (mask and (1 shl 8) != 0) entry.isMastered else isMastered,
            recall = if (mask and (1 shl 9) != 0) entry.recall else recall,
            hasMasteredAt = if (mask and (1 shl 10) != 0) entry.hasMasteredAt else hasMasteredAt,
            hard = if (mask and (1 shl 12) != 0) entry.hard else hard,
        )
    }
}
