package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

// The review files name the same classes and members differently; these aliases and extension
// members join each name to the one that holds the value.

typealias Grade = Rating
typealias TagStatus = RecallResult
typealias ReviewTag = WordStatus
typealias ReviewAnswer = WordStatus
typealias Entry = WordEntry
typealias ReviewWord = WordEntry
typealias ReviewSession = SessionState
typealias SavedPosition = SessionPosition
typealias Catalog = ReviewRepository
typealias FilterSettings = PhoneticInfo

// review_days: the meaning-stage tag is the meaning column, the spelling-stage state the spelling
// column.

val ReviewDay.outcomeKey: String? get() = meaning
val ReviewDay.recallKey: String? get() = spelling
val ReviewDay.status: String? get() = spelling
val ReviewDay.lastGrade: String? get() = rating

/** The day row with the spelling state set (MasteryUpdate's names). */
fun ReviewDay.copy(status: String?, statusChangedAt: Instant?): ReviewDay =
    copy(spelling = status, spellingDate = statusChangedAt)

/** The review-days store under the name MasteryUpdate reaches it by. */
fun AppDatabase.progressDao(): ContextDao = listSource()

suspend fun ContextDao.update(day: ReviewDay) = upsertReviewDay(day)

/** When the word's review was suspended. */
val ReviewStateEntity.flaggedAt: Instant? get() = suspendedAt

// The saved place in a stage (the view model's names for the older session position).

@Suppress("UNCHECKED_CAST")
val SessionPosition.words: List<String> get() = session as List<String>
val SessionPosition.flipped: Boolean get() = includesAll
val SessionPosition.shuffled: Boolean get() = allAgain

// The rows as ReviewRepository reads them. A highlight range is (start, length), as the older
// store's spans; the repository calls the length "end".

val WordCollection.createdAt: Instant? get() = addDate
val WordCollection.end: Int get() = highlightLength
val WordCollectionPhrase.wordId: String get() = collectionId
val WordCollectionPhrase.end: Int get() = length
val ContextRow.title: String get() = text
val ContextRow.bookId: String? get() = packId
val ContextRow.subtitle: String? get() = key
val ImportedPack.lastOpenedAt: Instant? get() = updateDate ?: importedAt
val ImportedPack.seriesRef: String get() = packId
val Topic.lemma: String? get() = autoLemmaLemma
val Topic.prefix: String? get() = autoLemmaLanguage
val TopicMembership.wordId: String? get() = wordCollectionId
val FocusPickerWord.addedAt: Instant? get() = addDate

// The review store under the names the view model and the spelling pass call it by.

suspend fun ReviewRepository.loadEntries(session: SessionState): List<WordEntry> = loadWordEntries(session)

fun ReviewRepository.countStatuses(entries: List<WordEntry>): ReviewCounts = countsOf(entries)

suspend fun ReviewRepository.countAll(): Int = loadReviewOverview()

suspend fun ReviewRepository.countForSession(session: SessionState): Int = countReviewWords(session)

suspend fun ReviewRepository.getProgress(entry: WordEntry, time: Instant): ReviewDay = loadReviewDay(entry, time)

suspend fun ReviewRepository.review(entry: WordEntry, grade: Rating, time: Instant): Boolean =
    applyRatingResult(entry, grade, time)

suspend fun ReviewRepository.setStatus(wordId: String, status: RecallResult, time: Instant) =
    updateRecall(wordId, status, time)

@Suppress("UNCHECKED_CAST")
internal fun <T> startWith(continuation: Any?, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** [ReviewRepository.countReviewWords] for the session, as the overview refresh calls it. */
fun ReviewRepository.Companion.countFor(repository: ReviewRepository, session: SessionState, continuation: Any?): Any? =
    startWith(continuation) { repository.countReviewWords(session) }

/** [countAll] as the overview refresh calls it, with its continuation. */
fun ReviewRepository.countAll(continuation: Any?): Any? = startWith(continuation) { loadReviewOverview() }

/** compareAndSet under the short name the coroutines call it by. */
@Suppress("UNCHECKED_CAST")
fun MutableStateFlow<*>.i(expect: Any?, update: Any?): Boolean =
    (this as MutableStateFlow<Any?>).compareAndSet(expect, update)
