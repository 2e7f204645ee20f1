package unnamed

import java.time.Instant
import java.time.ZoneId

/** The rule that picks the words of a day's review plan (see [plan]). */
class ReviewPlanner private constructor() {
    companion object {
        /**
         * Picks up to [cap] words from [words], keeping [reserved] of those places for new words
         * (fewer when there are fewer new words), and returns their ids with the counts the plan
         * log prints.
         *
         * A word asked for again ([PlannerWord.deferredAt] set) is added after the cap when
         * [includeRequested] is set, and left out otherwise. A word with no review state, or
         * NotReviewed, is new unless it was added today. A word in any other state is due, except
         * a Mastered word, which is due only once its due day has come. Due words come first,
         * the longest overdue first; new words follow, the oldest first. Ids in [excludedIds] and
         * words whose lemma label is in [excludedLabels] are left out.
         *
         * [perSourceLimit], [perLemmaLimit] and [strict] come as the callers pass them; this rule
         * does not use them.
         */
        @JvmStatic
        fun plan(
            words: List<PlannerWord>,
            now: Instant,
            zone: ZoneId,
            cap: Int,
            reserved: Int,
            perSourceLimit: Int,
            perLemmaLimit: Int,
            excludedIds: Set<String>,
            excludedLabels: Set<String>,
            includeRequested: Boolean,
            strict: Boolean,
        ): PlanSummary {
            val todayStart = PcmUtil.startOfDay(now, zone)
            val requested = ArrayList<PlannerWord>()
            val fresh = ArrayList<PlannerWord>()
            val due = ArrayList<PlannerWord>()
            val scheduled = ArrayList<PlannerWord>()
            for (word in words) {
                val label = word.lemmaLabel
                if (excludedIds.contains(word.wordId) || label != null && excludedLabels.contains(label)) {
                    continue
                }
                if (word.deferredAt != null) {
                    if (includeRequested) {
                        requested.add(word)
                    }
                    continue
                }
                // Words added today are not offered as new words yet.
                val createdAt = word.createdAt
                val addedToday = createdAt != null && createdAt >= todayStart
                if (!word.hasRecall) {
                    if (!addedToday) fresh.add(word)
                    continue
                }
                when (word.recall) {
                    // A stored state that names no known state is left out.
                    null -> Unit
                    RecallResult.NotReviewed -> if (!addedToday) fresh.add(word)
                    RecallResult.Mastered -> {
                        // Compared by calendar day in the zone, so any time on or before today
                        // counts as due.
                        val dueAt = word.dueAt
                        if (dueAt != null && PcmUtil.startOfDay(dueAt, zone) <= todayStart) {
                            scheduled.add(word)
                        }
                    }
                    else -> due.add(word)
                }
            }
            // Regular due words come before Mastered words whose day has come, so the latter give
            // way when the cap is hit.
            val dueLater = byDueDate(due) + byDueDate(scheduled)
            val newWords = fresh.sortedWith(compareBy(nullsFirst()) { it.createdAt })
            val kept = minOf(reserved, newWords.size)
            val dueTaken = dueLater.take(maxOf(0, cap - kept))
            val newTaken = newWords.take(maxOf(0, cap - dueTaken.size))
            val ids = ArrayList<String>()
            for (word in dueTaken + newTaken + requested) {
                ids.add(word.wordId)
            }
            return PlanSummary(ids, dueLater.size, newWords.size, requested.size, kept, dueTaken.size, newTaken.size)
        }

        private fun byDueDate(words: List<PlannerWord>): List<PlannerWord> =
            words.sortedWith(compareBy<PlannerWord, Instant?>(nullsFirst()) { it.dueAt }.thenBy(nullsFirst()) { it.createdAt })
    }
}
