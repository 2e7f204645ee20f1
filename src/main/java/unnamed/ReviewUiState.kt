package unnamed

/**
 * What the review screen shows: whether the session is still loading, its mode and stage, the
 * session's words ([entries]) and their [counts], the word ids of the stage in the order they are
 * gone through ([words]) and the place in them ([index]), the data loaded for each word
 * ([revealed]), the spelling inputs ([answers]), whether a hint or every answer is shown, whether
 * the card is turned, the end sheets of the meaning ([prompt]) and spelling ([summary]) stages,
 * the counts of the overview, and whether a focus session was left.
 */
data class ReviewUiState(
    @JvmField val loading: Boolean,
    @JvmField val mode: ReviewMode,
    @JvmField val stage: ReviewStage,
    @JvmField val entries: List<WordEntry>,
    @JvmField val counts: ReviewCounts,
    @JvmField val words: List<String>,
    @JvmField val index: Int,
    @JvmField val revealed: Map<String, Any?>,
    @JvmField val answers: List<String>,
    @JvmField val hinting: Boolean,
    @JvmField val revealAll: Boolean,
    @JvmField val flipped: Boolean,
    @JvmField val prompt: MeaningEndState?,
    @JvmField val summary: SpellEndState?,
    @JvmField val overallCount: Int,
    @JvmField val sessionCount: Int,
    @JvmField val exited: Boolean,
) {
    /** The entry of the word at [index], or null when there is none. */
    fun currentWord(): WordEntry? {
        val id = words.getOrNull(index) ?: return null
        return entries.firstOrNull { it.wordId == id }
    }

    /** The entries of the stage's words in their order; ids with no entry are left out. */
    fun stageWords(): List<WordEntry> {
        val byId = entries.associateBy { it.wordId }
        return words.mapNotNull { byId[it] }
    }

    /** The day's progress as the overview shows it, from [counts]. */
    @JvmField val overview: ReviewSnapshot = ReviewSnapshot(counts)

    /** The session counts, under the name the overview refresh reads them by. */
    val settings: ReviewCounts get() = counts

    companion object {
        /**
         * A copy of state in which each field from stage on takes the given value where its bit
         * (by the field's place, stage = 2 ... exited = 16) is clear in mask and keeps state's own
         * value where it is set; loading and mode are always kept.
         */
        @JvmStatic
        fun copyDefault(
            state: ReviewUiState,
            stage: ReviewStage?,
            entries: List<WordEntry>?,
            counts: ReviewCounts?,
            words: List<String>?,
            index: Int,
            revealed: Map<String, Any?>?,
            answers: List<String>?,
            hinting: Boolean,
            revealAll: Boolean,
            flipped: Boolean,
            prompt: MeaningEndState?,
            summary: SpellEndState?,
            overallCount: Int,
            sessionCount: Int,
            exited: Boolean,
            mask: Int,
        ): ReviewUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                stage = if (keep(2)) state.stage else stage!!,
                entries = if (keep(3)) state.entries else entries!!,
                counts = if (keep(4)) state.counts else counts!!,
                words = if (keep(5)) state.words else words!!,
                index = if (keep(6)) state.index else index,
                revealed = if (keep(7)) state.revealed else revealed!!,
                answers = if (keep(8)) state.answers else answers!!,
                hinting = if (keep(9)) state.hinting else hinting,
                revealAll = if (keep(10)) state.revealAll else revealAll,
                flipped = if (keep(11)) state.flipped else flipped,
                prompt = if (keep(12)) state.prompt else prompt,
                summary = if (keep(13)) state.summary else summary,
                overallCount = if (keep(14)) state.overallCount else overallCount,
                sessionCount = if (keep(15)) state.sessionCount else sessionCount,
                exited = if (keep(16)) state.exited else exited,
            )
        }
    }
}
