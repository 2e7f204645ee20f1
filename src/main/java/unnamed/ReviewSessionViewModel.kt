/*
 * Drives a word-review session with an overview screen and two stages, Meaning and Spell, holding
 * all screen data in one immutable ReviewUiState behind a mutable state flow. Every change copies
 * the current state and writes it back with a compare-and-set loop, so a concurrent writer is
 * never overwritten. Entering a stage goes through beginStage, which may restore a position saved
 * by exitStage. It then clears answers, prefetches nearby words and logs. Moving between words
 * goes through goToIndex and advance, and work is launched on the view-model scope. Only one
 * answer job, `job`, is cancelled before navigation.
 */
package unnamed

import app.ciji.data.db.AppDatabase

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

open class ReviewSessionViewModel(
	val repository: ReviewRepository,
	val database: AppDatabase,
	val pronunciationSource: PronunciationSource?,
	val wordSource: suspend () -> FilterSettings,
	val mode: ReviewMode,
) : BaseViewModel() {
	val state = FlowSupport.mutableState(
		ReviewUiState(
			loading = true,
			mode = mode,
			stage = ReviewStage.Overview,
			entries = emptyList(),
			counts = ReviewCounts(0, 0, 0, 0, 0, 0, 0, 0),
			words = emptyList(),
			index = 0,
			revealed = emptyMap(),
			answers = emptyList(),
			hinting = false,
			revealAll = false,
			flipped = false,
			prompt = null,
			summary = null,
			overallCount = 0,
			sessionCount = 0,
			exited = false,
		),
	)
	val stateFlow = StateViews.readOnly(state)

	/**
	 * Word ids whose pronunciation prefetch has been launched; add returning false keeps each id
	 * from being requested twice.
	 */
	val requestedWords = HashSet<String>()
	val reviewedWords = HashSet<String>()
	val markedWords = HashSet<String>()
	/**
	 * Holds values by word id until they are saved.
	 */
	val pendingSaves = HashMap<String, Any>()
	/**
	 * The running answer-recording task; stage exits, navigation and new answers cancel it first.
	 */
	var job: TaskHandle? = null
	var sessionState: ReviewSession? = null
	/**
	 * Whether the current stage was entered with shuffle requested or restored as shuffled; saved
	 * into SavedPosition on exit.
	 */
	var shuffled = false
	/**
	 * One saved position per stage. beginStage removes the entry whether or not it is reused.
	 */
	val savedStates = LinkedHashMap<ReviewStage, SavedPosition>()

	/**
	 * Starts the initial background load as soon as the view model exists.
	 */
	init {
		CoroutineLauncher.launch(SharedUiHelpers.getViewModelScope(this), null, DataStoreCoroutine(this, null, 8), 3)
	}

	fun revealAnswers() {
		// resetAnswers sets revealAll to false, so it must run before the copy that turns
		// revealAll on.
		resetAnswers()
		while (!state.value.let { state.compareAndSet(it, it.copy(hinting = false, revealAll = true)) }) {
		}
		logTag()
	}

	/**
	 * Finishes the session on the last word, for example at index 4 of 5 words, instead of
	 * stepping past the end.
	 */
	fun advance() {
		val currentState = state.value
		if (currentState.index < currentState.words.size - 1) {
			goToIndex(state.value.index + 1)
		} else {
			finishSession()
		}
	}

	fun exitStage() {
		job?.cancel(null)
		logExit()
		// In Focus mode leaving only sets the exited flag. No position is saved and the stage is
		// not reset.
		if (mode == ReviewMode.Focus) {
			while (!state.value.let { state.compareAndSet(it, it.copy(exited = true)) }) {
			}
			return
		}
		val currentState = state.value
		// An overview or empty word list is not saved, so a later resume never gets an empty list.
		if (currentState.stage != ReviewStage.Overview && currentState.words.isNotEmpty()) {
			savedStates[currentState.stage] =
				SavedPosition(currentState.words, currentState.index, currentState.flipped, shuffled)
		}
		while (!state.value.let {
				state.compareAndSet(
					it,
					it.copy(
						stage = ReviewStage.Overview,
						words = emptyList(),
						index = 0,
						prompt = null,
						summary = null,
					),
				)
			}
		) {
		}
		// Daily mode reloads counts after returning to the overview.
		if (mode == ReviewMode.Daily) {
			CoroutineLauncher.launch(SharedUiHelpers.getViewModelScope(this), null, StateRefresher(this, null), 3)
		}
	}

	fun submitAnswer() {
		val currentState = state.value
		val word = currentState.currentWord() ?: return
		// A word counts as marked only if the user typed something without first revealing the
		// answers, and only once per word.
		if (!currentState.revealAll && !word.marked && currentState.answers.any { it.isNotEmpty() }) {
			markedWords.add(word.id)
		}
		var casResult: Any?
		do {
			casResult = state.value
		} while (!state.compareAndSet(casResult, (casResult as ReviewUiState).copy(answers = word.highlights.map { "" })))
		logTag()
	}

	fun resetInput() {
		while (!state.value.let { state.compareAndSet(it, it.copy(prompt = null, summary = null)) }) {
		}
	}

	fun finishSession() {
		job?.cancel(null)
		val currentState = state.value
		// The Meaning stage does not build a summary here; it launches a refresh and returns.
		if (currentState.stage == ReviewStage.Meaning) {
			CoroutineLauncher.launch(SharedUiHelpers.getViewModelScope(this), null, ReviewRefresh(this, null, 8), 3)
			return
		}
		val stageWordsList = currentState.stageWords()
		val mastered = stageWordsList.count { wordEntry ->
			wordEntry.recall == WordStatus.Mastered
		}
		val forgotSpelling = stageWordsList.count { wordEntry ->
			wordEntry.recall == WordStatus.ForgotSpelling
		}
		// Everything not mastered and not a spelling miss counts here, including unset and
		// not-reviewed statuses.
		val forgotMeaning =
			stageWordsList.count { wordEntry ->
				val wordStatus = wordEntry.recall
				wordStatus != WordStatus.Mastered && wordStatus != WordStatus.ForgotSpelling
			}
		// Example: 3 mastered, 1 forgot spelling and 0 forgot meaning gives 1 > 0. The flag is
		// then true when entries exist and at least one is unmarked, and the logged buttons become
		// the two-label list instead of the single label.
		val shouldMarkMeaning =
			forgotSpelling + forgotMeaning > 0 && currentState.entries.isNotEmpty() &&
				!currentState.entries.all { it.marked }
		val summary = SpellEndState(
			mastered,
			forgotSpelling,
			forgotMeaning,
			shouldMarkMeaning,
		)
		Logger.log(
			LogLevel.INFO,
			FormatUtils.buildSummary(
				"spell",
				mastered,
				forgotSpelling,
				forgotMeaning,
				if (shouldMarkMeaning) {
					listOf("\u9000\u51fa", "\u7ee7\u7eed")
				} else {
					listOf("\u5b8c\u6210")
				},
			),
		)
		var casResult: Any?
		do {
			casResult = state.value
		} while (!state.compareAndSet(casResult, (casResult as ReviewUiState).copy(summary = summary)))
	}

	fun goToIndex(targetIndex: Int) {
		val currentState = state.value
		// Clamps into the word list: a target of 7 with 5 words becomes 4, and an empty list
		// clamps to 0. An unchanged index does nothing.
		val clampedIndex = targetIndex.coerceIn(0, 0.coerceAtLeast(currentState.words.size - 1))
		if (clampedIndex == currentState.index) return
		job?.cancel(null)
		while (!state.value.let { state.compareAndSet(it, it.copy(index = clampedIndex)) }) {
		}
		resetAnswers()
		prefetchNeighbors()
		logTag()
	}

	fun prefetchNeighbors() {
		val currentState = state.value
		val currentIndex = currentState.index
		val wordIds = currentState.words
		// Looks at the previous, current and next word. At index 0 the range -1..1 drops -1
		// through getOrNull.
		val nearbyWordIds =
			(currentIndex - 1..currentIndex + 1).mapNotNull { wordIds.getOrNull(it) }
		val wordsById = currentState.entries.associateBy { it.id }
		for (word in nearbyWordIds) {
			// Only words whose revealed data is still missing get a loading task.
			if (!currentState.revealed.containsKey(word)) {
				val wordEntry = wordsById[word]
				if (wordEntry != null) {
					CoroutineLauncher.launch(SharedUiHelpers.getViewModelScope(this), null, WordDetailPrefetch(this, wordEntry, word), 3)
				}
			}
		}
		val currentWordId = wordIds.getOrNull(currentState.index)
		if (currentWordId != null && pronunciationSource != null && requestedWords.add(currentWordId)) {
			CoroutineLauncher.launch(SharedUiHelpers.getViewModelScope(this), null, PrefetchWord(this, currentWordId, pronunciationSource, null), 3)
		}
	}

	fun logChoice(button: String) {
		val label = stageLabel(state.value.stage) ?: return
		Logger.log(LogLevel.INFO, "[review] choice stage=$label button=$button")
	}

	fun logExit() {
		val currentState = state.value
		val label = stageLabel(currentState.stage) ?: return
		Logger.log(LogLevel.INFO, "[review] exit stage=$label index=${currentState.index}")
	}

	/**
	 * Logs only in the Spell stage. A null or NotReviewed status is logged as "untag".
	 */
	fun logTag() {
		val currentState = state.value
		if (currentState.stage != ReviewStage.Spell) return
		val wordEntry = currentState.currentWord() ?: return
		val index = currentState.index
		val formattedWord = formatWord(wordEntry)
		val status = wordEntry.recall
		val stageLabel =
			if (status == null || status == WordStatus.NotReviewed) "untag" else status.label
		Logger.log(LogLevel.INFO, "[review] tag stage=spell index=$index word=$formattedWord tag=$stageLabel")
	}

	fun logStart() {
		val currentState = state.value
		val label = stageLabel(currentState.stage) ?: return
		val formattedWords = currentState.stageWords().map { formatWord(it) }
		Logger.log(
			LogLevel.INFO,
			"[review] stage=$label start count=${formattedWords.size} words=" +
				formattedWords.joinToString(prefix = "[", postfix = "]"),
		)
	}

	fun beginStage(
		stage: ReviewStage,
		wordIds: List<String>,
		startAtFlipped: Boolean,
		shuffleOnStart: Boolean = false,
		startIndex: Int = 0,
		allowResume: Boolean = false,
	) {
		// An empty id list leaves the state and any saved position untouched.
		if (wordIds.isEmpty()) return
		// A saved position is reused only when resuming is allowed, it still covers every
		// requested id, and it was shuffled or shuffling is not requested now.
		val savedPosition = savedStates.remove(stage)
			?.takeIf {
				allowResume &&
					it.words.containsAll(wordIds) &&
					(it.shuffled || !shuffleOnStart)
			}
		val words = savedPosition?.words ?: wordIds
		// A startIndex of -1, from indexOfFirst finding nothing, falls back to 0. A restored index
		// is clamped to the restored list.
		val nextIndex =
			(savedPosition?.index ?: startIndex.takeIf { it in wordIds.indices } ?: 0)
				.coerceIn(0, words.size - 1)
		shuffled = savedPosition?.shuffled ?: shuffleOnStart
		while (!state.value.let {
				state.compareAndSet(
					it,
					it.copy(
						stage = stage,
						words = words,
						index = nextIndex,
						flipped = savedPosition?.flipped ?: startAtFlipped,
						prompt = null,
						summary = null,
					),
				)
			}
		) {
		}
		resetAnswers()
		prefetchNeighbors()
		logStart()
		logTag()
	}

	fun startMeaningStage() {
		val entries = state.value.entries
		// If every entry's progress is done, the index is -1. The stage then starts at 0 with
		// shuffle requested.
		val firstReadyIndex = entries.indexOfFirst { !it.progress.isDone() }
		val selectedWordIds = entries.map { it.id }
		beginStage(
			stage = ReviewStage.Meaning,
			wordIds = selectedWordIds,
			startAtFlipped = false,
			shuffleOnStart = firstReadyIndex < 0,
			startIndex = firstReadyIndex,
			allowResume = true,
		)
	}

	fun startSpellStage() {
		val entries = state.value.entries
		// If every entry is already marked, the stage starts at 0, flipped, with shuffle
		// requested.
		val firstUnmarkedIndex = entries.indexOfFirst { !it.marked }
		val wordIds = entries.map { it.id }
		beginStage(
			stage = ReviewStage.Spell,
			wordIds = wordIds,
			startAtFlipped = firstUnmarkedIndex < 0,
			shuffleOnStart = firstUnmarkedIndex < 0,
			startIndex = firstUnmarkedIndex,
			allowResume = true,
		)
	}

	/**
	 * The overview's main button: the meaning stage while a word is untagged, else the spelling
	 * stage.
	 */
	fun startNext() {
		if (state.value.counts.untagged > 0) {
			startMeaningStage()
		} else {
			startSpellStage()
		}
	}

	fun recordAnswer(answer: ReviewAnswer) {
		val wordEntry = state.value.currentWord() ?: return
		val index = state.value.index
		job?.cancel(null)
		// The task is told whether this word was already reviewed and at which index the answer
		// was given.
		val alreadyTouched = reviewedWords.contains(wordEntry.id)
		job = CoroutineLauncher.launch(SharedUiHelpers.getViewModelScope(this), null, ReviewTagger(this, wordEntry, answer, alreadyTouched, index, null), 3)
	}

	suspend fun loadSession() {
		// Without a session nothing loads and the state keeps its earlier values.
		val session = sessionState ?: return
		val entries = repository.loadEntries(session)
		val counts = repository.countStatuses(entries)
		val totalCount = repository.countAll()
		// The per-session query runs only when the status counts contain something; otherwise it
		// is 0.
		val sessionCount =
			if (counts.hasAny()) repository.countForSession(session) else 0
		while (!state.value.let {
				state.compareAndSet(
					it,
					it.copy(
						entries = entries,
						counts = counts,
						overallCount = totalCount,
						sessionCount = sessionCount,
					),
				)
			}
		) {
		}
	}

	fun resetAnswers() {
		// One blank input per highlight of the current word, or none if there is no current word.
		// Hint and reveal are also switched off.
		val answers =
			state.value.currentWord()?.let { word ->
				word.highlights.map { "" }
			} ?: emptyList()
		while (!state.value.let { state.compareAndSet(it, it.copy(answers = answers, hinting = false, revealAll = false)) }) {
		}
	}

	/**
	 * Searches the database, keeps the rows allowed by the current filter settings and sorts them
	 * with the shared comparator.
	 */
	suspend fun translateWord(word: String) = wordSource().let { settings ->
		WordFilters.filterBy(database.wordDao().search(word), settings).sortedWith(StringHelpers.COMPARATOR)
	}

	companion object {
		/**
		 * Overview has no label, so the log methods return without logging there.
		 */
		fun stageLabel(stage: ReviewStage): String? {
			return when (stage) {
				ReviewStage.Overview -> null
				ReviewStage.Meaning -> "meaning"
				ReviewStage.Spell -> "spell"
			}
		}

		/**
		 * Cuts each highlight out of the text, clamped to its bounds. For "hello", start 3 and
		 * length 5 give the range 3..5, "lo"; a start of -2 begins at 0.
		 */
		fun extractTokens(word: WordEntry): ArrayList<String> {
			val text = word.sourceTitle
			val highlights = word.highlights
			return ArrayList<String>().also { tokens ->
				highlights.forEach { highlight ->
					val start = highlight.start
					val length = highlight.length
					val safeStart = start.coerceIn(0, text.length)
					val safeEnd = (start + length).coerceIn(safeStart, text.length)
					tokens.add(text.substring(safeStart, safeEnd))
				}
			}
		}

		fun formatWord(word: WordEntry): String {
			// Uses the first eight characters of the id, or eight dashes when the id is null. An
			// empty word prints as a pair of quotes.
			val shortId = word.id?.take(8) ?: "--------"
			return if (word.word.isEmpty()) {
				"\"\"($shortId)"
			} else {
				"${word.word}($shortId)"
			}
		}
	}
}
