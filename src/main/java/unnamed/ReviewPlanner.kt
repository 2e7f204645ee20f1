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
         * The plan holds at most [perSourceLimit] words of one source ([PlannerWord.sourceId]) and
         * [perLemmaLimit] of one lemma label; a word over a limit gives its place to the next one.
         * With [strict] the limits hold even when the plan stays short of [cap]; without it the
         * words over a limit fill the places left, last, in the order they were passed over.
         * Requested words stand past the cap and outside the limits.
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
            val sources = HashMap<String, Int>()
            val lemmas = HashMap<String, Int>()
            val passedOver = ArrayList<PlannerWord>()
            // Takes up to count words from the iterator, in order, passing over those of a source
            // or a lemma label that already has its limit on the plan.
            fun takeWithin(words: Iterator<PlannerWord>, count: Int): List<PlannerWord> {
                val taken = ArrayList<PlannerWord>()
                while (taken.size < count && words.hasNext()) {
                    val word = words.next()
                    val label = word.lemmaLabel
                    if (sources.getOrDefault(word.sourceId, 0) >= perSourceLimit ||
                        label != null && lemmas.getOrDefault(label, 0) >= perLemmaLimit) {
                        passedOver.add(word)
                        continue
                    }
                    sources.merge(word.sourceId, 1, Int::plus)
                    if (label != null) lemmas.merge(label, 1, Int::plus)
                    taken.add(word)
                }
                return taken
            }
            val dueLeft = dueLater.iterator()
            val dueWithin = ArrayList(takeWithin(dueLeft, maxOf(0, cap - kept)))
            val newWithin = takeWithin(newWords.iterator(), maxOf(0, cap - dueWithin.size))
            // New words passed over leave their reserved places to the due words still within the limits.
            dueWithin.addAll(takeWithin(dueLeft, maxOf(0, cap - dueWithin.size - newWithin.size)))
            val filled = if (strict) emptyList() else passedOver.take(maxOf(0, cap - dueWithin.size - newWithin.size))
            val filledDue = filled.count { it in dueLater }
            val dueTaken = dueWithin.size + filledDue
            val newTaken = newWithin.size + filled.size - filledDue
            val ids = ArrayList<String>()
            for (word in dueWithin + newWithin + filled + requested) {
                ids.add(word.wordId)
            }
            return PlanSummary(ids, dueLater.size, newWords.size, requested.size, kept, dueTaken, newTaken)
        }

        private fun byDueDate(words: List<PlannerWord>): List<PlannerWord> =
            words.sortedWith(compareBy<PlannerWord, Instant?>(nullsFirst()) { it.dueAt }.thenBy(nullsFirst()) { it.createdAt })
    }
}
