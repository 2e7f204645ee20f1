package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

// The review session's names beside ReviewAliases.kt: these reach the view model, the answer step
// (MasteryUpdate) and the pronunciation store, so they wait for those while the store's aliases
// (ReviewAliases.kt) do not.

typealias ViewHierarchyEventManager = ReviewSessionViewModel
typealias StudyViewModel = ReviewSessionViewModel
typealias PronunciationSource = AudioCache

/**
 * Records the answer given for entry. A spelling answer (Mastered or ForgotSpelling) passes the
 * word through [MasteryUpdate] or fails it for the day ([ReviewRepository.applyReviewResult]). A
 * meaning-stage tag is written to the day row's meaning column and, unless it is [WordStatus.None],
 * as the word's state; the [MeaningTag] given to a word already answered (alreadyTagged) or already
 * marked hard makes the day's rating Hard, as the focus session marks it.
 */
suspend fun ReviewRepository.tagWord(entry: WordEntry, answer: WordStatus, now: Instant, alreadyTagged: Boolean) {
    database.withTransaction {
        when (answer) {
            RecallResult.Mastered -> MasteryUpdate(this, entry, now, alreadyTagged, 0)()
            RecallResult.ForgotSpelling -> {
                val day = loadReviewDay(entry, now)
                database.listSource().upsertReviewDay(day.copy(spelling = RecallResult.ForgotSpelling.key, spellingDate = now))
                applyReviewResult(entry, now)
            }
            else -> {
                val day = loadReviewDay(entry, now)
                val hard = answer == WordStatus.Forgotten && (alreadyTagged || entry.hard)
                val rating = if (day.result != null) day.rating else if (hard) Rating.Hard.key else null
                val meaning = if (answer == WordStatus.None) null else answer.status().key
                database.listSource().upsertReviewDay(day.copy(meaning = meaning, meaningDate = now, rating = rating))
                if (answer != WordStatus.None) {
                    updateRecall(entry.wordId, answer.status(), now)
                }
            }
        }
    }
}

/**
 * [tagWord] as the tag coroutine calls it, with its continuation: now is the current time when
 * bit 2 of mask is set or now is null.
 */
fun ReviewRepository.Companion.tag(
    repository: ReviewRepository,
    word: WordEntry,
    tag: WordStatus,
    now: Instant?,
    alreadyTagged: Boolean,
    continuation: Any?,
    mask: Int,
): Any? {
    val time = if (mask and 4 != 0 || now == null) Instant.now() else now
    return startWith(continuation) { repository.tagWord(word, tag, time, alreadyTagged) }
}

// The view model under the names the coroutines reach it by.

val ReviewSessionViewModel.uiState: MutableStateFlow<ReviewUiState> get() = state

/** The running answer job, which navigation cancels. */
var ReviewSessionViewModel.pendingJob: TaskHandle?
    get() = job
    set(value) {
        job = value
    }

val ReviewSessionViewModel.selection: SessionState? get() = sessionState

/** [ReviewSessionViewModel.loadSession] as the coroutines call it, with their continuation. */
fun ReviewSessionViewModel.reload(continuation: Any?): Any? = startWith(continuation) { loadSession() }

fun ReviewSessionViewModel.Companion.wordText(word: WordEntry): String = formatWord(word)


// The prefetch of a word's revealed data (WordDetailPrefetch) under the names it reads them by: the
// request is the session entry, the record its word_collections row (whose note is the label), the
// link its context (word_contexts row, whose source is the target) and the bundle the extras the
// card shows (definitions, note, source).

typealias DetailViewModel = ReviewSessionViewModel
typealias DetailRequest = WordEntry
typealias DetailBundle = ReviewWordExtras
typealias RecordRow = LogEntry
typealias DaoLookupLambda = WordCollectionQuery

val WordEntry.recordKey: String get() = wordId
val WordEntry.linkKey: String get() = sourceId
val LogEntry.label: String? get() = note
val WordContextEntity.targetId: String? get() = contextSourceId

/**
 * A store's block run on the database ([Coroutines.execute]) as the Kotlin files call it; the
 * block gets the program's continuation, which the compiled store blocks cast their completion to.
 */
suspend fun performDatabaseCall(block: Any?, database: Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Coroutines.execute(continuation, block as kotlin.Function2<*, *, *>, database, readOnly, inTransaction)
    }

fun AppDatabase.recordDao(): WordCollectionRepository = wordCollectionRepository()
val WordCollectionRepository.db: AppDatabase get() = database

fun AppDatabase.linkDao(): WordRepository = wordRepository()

/** The context with this id, or null. */
suspend fun WordRepository.find(id: String): WordContextEntity? =
    performDatabaseCall(WordLookupLambda(id, this, null, 2), database, true, false) as WordContextEntity?

fun AppDatabase.targetDao(): ImageDao = imageDao()

/** The context source with this id, or null. */
suspend fun ImageDao.find(id: String): CachedImage? =
    performDatabaseCall(object : DbBlock() {
        override fun run(connection: SqlConnection): Any? =
            EntityRows.readFirst(connection, "SELECT * FROM context_sources WHERE id = ? LIMIT 1", listOf(id), EntityRows.CONTEXT_SOURCES)
    }, database, true, false) as CachedImage?

/** The definitions saved with the word (its word_collections id), in their order. */
@Suppress("UNCHECKED_CAST")
suspend fun ReviewSessionViewModel.loadItems(wordId: String): List<DictionaryItem> {
    val dao = database.recordDao()
    return performDatabaseCall(WordCollectionQuery(wordId, dao, null, 2), dao.db, true, false) as List<DictionaryItem>
}

/** The data loaded for each word, under the name the prefetch merges into. */
val ReviewUiState.bundles: Map<String, Any?> get() = revealed

fun ReviewUiState.copy(bundles: Map<String, Any?>): ReviewUiState = copy(revealed = bundles)

// translateWord: the definitions stored for a word, as texts in the definition language.

fun AppDatabase.wordDao(): WordCollectionRepository = wordCollectionRepository()

/** The definitions stored for this word (word_definitions.word), in their order. */
@Suppress("UNCHECKED_CAST")
suspend fun WordCollectionRepository.search(word: String): List<DictionaryItem> =
    performDatabaseCall(object : DbBlock() {
        override fun run(connection: SqlConnection): Any? =
            EntityRows.readAll(connection, "SELECT * FROM word_definitions WHERE word = ? ORDER BY `order` ASC, id ASC", listOf(word), EntityRows.WORD_DEFINITIONS)
    }, database, true, false) as List<DictionaryItem>
