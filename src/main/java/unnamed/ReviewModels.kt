package unnamed

import java.time.Instant

// The review store's rows and the values a review session passes around, under the names
// ReviewRepository, ReviewPlanner and ReviewSessionViewModel give them.

/** The day's review session: the ISO day and the id of its review_tasks_today row (null without a plan). */
data class SessionState(
    @JvmField val day: String,
    @JvmField val planId: Long?,
)

/** A review_tasks_today row (one day's plan) as the review store writes it; the row is [DayTally]. */
class DailyPlan(
    @JvmField val id: Long = 0,
    @JvmField val createdAt: Instant,
    day: String,
) : DayTally(id, createdAt, null, day) {
    fun copy(id: Long = this.id, createdAt: Instant = this.createdAt, day: String = this.day): DailyPlan =
        DailyPlan(id, createdAt, day)
}

/** A review_task_today_words row (a word on a day's plan); the row is [ReviewTaskTodayWordEntity]. */
class DailyPlanWord(planId: Long, wordId: String) : ReviewTaskTodayWordEntity(planId, wordId)

/**
 * One word as the planner sees it: when it was added, its title, its review state (and whether a
 * state row holds one), when it is due or was asked for, and its memory and source data. The
 * review store names it ReviewSnapshot (an import alias there); the Java ReviewSnapshot is the
 * session progress the review screen shows.
 */
data class PlannerWord(
    val wordId: String,
    val createdAt: Instant?,
    val text: String,
    val recall: RecallResult?,
    val hasRecall: Boolean,
    val dueAt: Instant?,
    val deferredAt: Instant?,
    val sourceId: String,
    val intervalDays: Int,
    val stability: Double?,
    val difficulty: Double?,
    val lastReviewDay: String?,
    val lastResult: String?,
    val flaggedAt: Instant?,
    val bookId: String?,
    val lastOpenedAt: Instant?,
    val subtitle: String?,
    val lemmaLabel: String?,
)

/**
 * The planner's choice: the word ids in plan order and the counts the plan log prints (due and
 * new candidates, requested words, places reserved for new words, due and new words taken).
 */
data class PlanSummary(
    val wordIds: ArrayList<String>,
    val due: Int,
    val fresh: Int,
    val requested: Int,
    val reserved: Int,
    val dueTaken: Int,
    val newTaken: Int,
)

/** A session word with the start of its first highlight, for ordering words by their place in the text. */
data class OrderedWord(val wordId: String, val text: String, val sourceId: String, val start: Int)

/** A group of the focus picker: books of one series, or one user topic. */
data class LabelGroup(val key: String, val title: String, val labelKeys: Set<String>)

/** What the focus picker shows: the words, newest first, and the book and topic groups. */
data class PlanSnapshot(
    val words: List<FocusPickerWord>,
    val bookGroups: List<LabelGroup>,
    val topicGroups: List<LabelGroup>,
)

/** A word on the focus list (mastered at masteredAt), with its title and context. */
data class ReviewPlanSummary(
    val wordId: String,
    val sourceId: String,
    val title: String,
    val context: String,
    val masteredAt: Instant,
    val lapses: Int,
)

/**
 * The spelling stage's end sheet: words spelled right, words whose spelling was missed, the rest,
 * and whether a button to go on is offered.
 */
data class SpellEndState(
    @JvmField val mastered: Int,
    @JvmField val forgotSpelling: Int,
    @JvmField val other: Int,
    @JvmField val showContinue: Boolean,
)

/** The meaning stage's end sheet: words given the [MeaningTag], words tagged with missed parts, untagged words. */
data class MeaningEndState(
    @JvmField val skipped: Int,
    @JvmField val flagged: Int,
    @JvmField val unjudged: Int,
)

/**
 * Tallies of a session's words: all, tagged [WordStatus.Forgotten], tagged [WordStatus.Missed],
 * not tagged in the meaning stage, done in the spelling stage, not done there, passed and failed
 * today.
 */
data class ReviewCounts(
    @JvmField val total: Int,
    @JvmField val skipped: Int,
    @JvmField val flagged: Int,
    @JvmField val untagged: Int,
    @JvmField val spelled: Int,
    @JvmField val unspelled: Int,
    @JvmField val passed: Int,
    @JvmField val failed: Int,
) {
    /** Whether the session has any word. */
    fun hasAny(): Boolean = total > 0

    /** The same as [hasAny], under the name the overview refresh asks. */
    fun isEnabled(): Boolean = hasAny()
}

/** A review_days answer replayed into the scheduler: the day, Pass or Fail, and the rating key. */
data class ReviewDayResult(val day: String, val result: String?, val rating: String?)

/** A memory state rebuilt for a word and the day it was last brought up to date (null when unknown). */
data class MemoryCheckpoint(val stability: Double, val difficulty: Double, val lapses: Int, val day: String?)
