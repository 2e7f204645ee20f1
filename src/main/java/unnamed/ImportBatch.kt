package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant

/**
 * A decoded backup file (WcDataBatch) as WordImporter reads it: the same sections, typed, some of
 * them under the importer's own names. wordContexts are the saved words (the file's
 * wordCollections, whose review interval the importer calls weight); syncEntries are the topics and
 * vocabularyEntries the topic memberships, whose automatic ones are merged by key; categoryEntries
 * and topicEntries are the review plans and records of older files, and reviewStats the review
 * days that newer files carry and older ones get from those plans and records.
 */
data class ImportBatch(
    val contexts: List<WCDataWordContext>,
    val contextSources: List<WordContextSource>,
    val wordContexts: List<WordCollectionData>,
    val phrases: List<WordCollectionPhrase>,
    val definitions: List<WCDataWordDefinition>,
    val contextSourceProperties: List<WcDataContextSourceProperty>?,
    val wordContextSourceProperties: List<WCDataWordContextSourceProperty>?,
    val reviewStatuses: List<WCDataReviewStatus>?,
    val reviewStats: List<WCDataReviewDay>?,
    val categoryEntries: List<WCDataReviewPlan>?,
    val topicEntries: List<WCDataReviewRecord>?,
    val reviewTasksToday: List<WcDataReviewTaskToday>?,
    val syncEntries: List<WCDataTopic>?,
    val vocabularyEntries: List<WCDataTopicMembership>?,
    val quickActions: List<WCDataQuickAction>?,
    val bookmarks: List<WcDataBookmark>?,
    val addWordEdits: List<WordEditData>?,
) {
    /** Newer files carry their review days; for older ones they are built from the history. */
    val hasReviewStats: Boolean
        get() = reviewStats != null

    companion object {
        /** The sections of a decoded file. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun from(batch: WcDataBatch): ImportBatch = ImportBatch(
            contexts = batch.wordContexts as List<WCDataWordContext>,
            contextSources = batch.contextSources as List<WordContextSource>,
            wordContexts = batch.wordCollections as List<WordCollectionData>,
            phrases = batch.wordCollectionPhrases as List<WordCollectionPhrase>,
            definitions = batch.wordDefinitions as List<WCDataWordDefinition>,
            contextSourceProperties = batch.contextSourceProperties as List<WcDataContextSourceProperty>?,
            wordContextSourceProperties = batch.wordContextSourceProperties as List<WCDataWordContextSourceProperty>?,
            reviewStatuses = batch.reviewStatuses as List<WCDataReviewStatus>?,
            reviewStats = batch.reviewDays as List<WCDataReviewDay>?,
            categoryEntries = batch.reviewPlans as List<WCDataReviewPlan>?,
            topicEntries = batch.reviewRecords as List<WCDataReviewRecord>?,
            reviewTasksToday = batch.reviewTasksToday as List<WcDataReviewTaskToday>?,
            syncEntries = batch.topics as List<WCDataTopic>?,
            vocabularyEntries = batch.topicMemberships as List<WCDataTopicMembership>?,
            quickActions = batch.quickActions as List<WCDataQuickAction>?,
            bookmarks = batch.bookmarks as List<WcDataBookmark>?,
            addWordEdits = batch.addWordEdits as List<WordEditData>?,
        )
    }
}

// The topic (sync entry) fields under the importer's names: an automatic topic's language and
// lemma, and its update time.
val WCDataTopic.lemma: String? get() = autoLemmaLanguage
val WCDataTopic.sense: String? get() = autoLemmaLemma
val WCDataTopic.updatedAt: Instant? get() = updateDate

fun WCDataTopic.copy(id: String = this.id): WCDataTopic =
    WCDataTopic(-1, id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, importedPackId, addDate, updateDate)

// The topic membership (vocabulary entry) fields under the importer's names.
val WCDataTopicMembership.lemmaId: String get() = topicId
val WCDataTopicMembership.word: String? get() = wordCollectionId
val WCDataTopicMembership.variant: String? get() = wordCollectionPhraseId
val WCDataTopicMembership.updatedAt: Instant? get() = updateDate

fun WCDataTopicMembership.copy(id: String = this.id, lemmaId: String = this.topicId): WCDataTopicMembership =
    WCDataTopicMembership(-1, id, lemmaId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate)

/** A saved word's own review interval in days (null for the default). */
val WordCollectionData.weight: Int? get() = userReviewIntervalDays

// A legacy review plan under the importer's names.
val WCDataReviewPlan.wordId: String get() = wordCollectionId
val WCDataReviewPlan.createdAt: Instant? get() = addDate
val WCDataReviewPlan.startedAt: Instant? get() = reviewDate
val WCDataReviewPlan.finishedAt: Instant? get() = finishDate
val WCDataReviewPlan.category: String? get() = type
val WCDataReviewPlan.answer: String? get() = dayResult

// A legacy review record under the importer's names.
val WCDataReviewRecord.topicId: String? get() = reviewPlanId
val WCDataReviewRecord.startedAt: Instant? get() = start
val WCDataReviewRecord.finishedAt: Instant? get() = end
val WCDataReviewRecord.durationMs: Long get() = timespend
val WCDataReviewRecord.note: String? get() = reviewState

// A review status under the importer's names: the first five columns it carries over.
val WCDataReviewStatus.wordId: String get() = wordCollectionId
val WCDataReviewStatus.status: String? get() = state
val WCDataReviewStatus.defaultStats: Instant? get() = nextReview
val WCDataReviewStatus.category: Instant? get() = requestReview
val WCDataReviewStatus.topicId: Instant? get() = updateDate

// A summarized review day under the importer's names.
val ReviewStat.wordId: String get() = wordCollectionId
val ReviewStat.firstCategory: String get() = day
val ReviewStat.firstAt: Instant? get() = addDate
val ReviewStat.lastCategory: String? get() = meaning
val ReviewStat.lastAt: Instant? get() = meaningDate
val ReviewStat.bestCategory: String? get() = spelling
val ReviewStat.bestAt: Instant? get() = spellingDate
val ReviewStat.topicId: String? get() = result
val ReviewStat.topicAt: Instant? get() = resultDate
val ReviewStat.totalDurationMs: Long get() = meaningSeconds
val ReviewStat.sessionCount: Long get() = spellingSeconds

// A word's latest reviewed day and its outcome.
val LatestEntry.lastReviewedAt: String get() = date
val LatestEntry.lastReviewCategory: String get() = outcome

/** A legacy review plan as ReviewStatsBuilder reads it. */
fun CategoryEntry(id: String, wordId: String, createdAt: Instant?, startedAt: Instant?, finishedAt: Instant?, category: String?, answer: String?): ReviewRecord =
    ReviewPlan(id, category, createdAt, startedAt, finishedAt, answer, wordId)

/** A legacy review record as ReviewStatsBuilder reads it. */
fun TopicEntry(id: String, topicId: String?, startedAt: Instant?, finishedAt: Instant?, durationMs: Long, note: String?): ReviewEntry =
    ReviewRecord(id, note, startedAt, finishedAt, durationMs, topicId)

/** A review day record. */
fun DbReviewStat(
    id: String,
    wordId: String,
    firstCategory: String,
    firstAt: Instant?,
    lastCategory: String?,
    lastAt: Instant?,
    bestCategory: String?,
    bestAt: Instant?,
    topicId: String?,
    topicAt: Instant?,
    totalDurationMs: Long,
    sessionCount: Long,
): WCDataReviewDay = WCDataReviewDay(-1, id, wordId, firstCategory, firstAt, lastCategory, lastAt, bestCategory, bestAt, topicId, topicAt, totalDurationMs, sessionCount)

/**
 * A review status record from its first eight columns (word, state, next and requested review,
 * update time, interval, last result day and result); the scheduler's columns stay unset.
 */
fun WcDataReviewStatus(
    wordId: String,
    status: String?,
    defaultStats: Instant?,
    category: Instant?,
    topicId: Instant?,
    weight: Int?,
    lastReviewedAt: String?,
    lastReviewCategory: String?,
): WCDataReviewStatus = WCDataReviewStatus(-1, wordId, status, defaultStats, category, topicId, weight, lastReviewedAt, lastReviewCategory, null, null, null, null, null)

/** Merge keys and the transaction of an import. */
object ImportSupport {
    /** The key (and id) of the automatic topic of a lemma in a language. */
    @JvmStatic
    fun autoLemmaKey(language: String?, lemma: String?): String = PointerType.autoLemmaTopic(language, lemma)

    /** The key (and id) of a topic membership of a word or phrase. */
    @JvmStatic
    fun vocabularyKey(topicId: String, wordCollectionId: String?, wordCollectionPhraseId: String?): String =
        PointerType.membershipKey(topicId, wordCollectionId, wordCollectionPhraseId)

    /**
     * Runs the block in one transaction on the calling thread and commits it when the block
     * returns; a throw rolls every write back. The block must not suspend (the stores' writes
     * answer at once).
     */
    suspend fun runTransactionAndCommit(database: AppDatabase, block: suspend () -> kotlin.Unit) {
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}

/**
 * The merge of imported rows that mean the same thing (automatic topics of one lemma, memberships
 * of one word in one topic): each key keeps its earliest row under the key as its id, and the
 * other rows of the key resolve to it.
 */
class WordLemmaAutoImportPlan private constructor(private val keyed: KeyedResult<ReviewItem>) {
    /** The ids that change: the kept rows (moving to their key) and their duplicates. */
    val replacements: Set<String> = keyed.primary.filter { (id, key) -> id != key }.keys + keyed.secondary.keys

    /** The id a row has after the merge (its own when it took no part). */
    fun resolve(id: String): String = keyed.secondaryFor(id)

    companion object {
        @JvmStatic
        fun build(targets: List<ReviewItem>): WordLemmaAutoImportPlan = WordLemmaAutoImportPlan(KeyedResult.of(targets))
    }
}
