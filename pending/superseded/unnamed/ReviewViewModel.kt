/*
 * Keeps a two-stage word review (meaning, then spell) in one MutableStateFlow of ReviewUiState,
 * which is exposed read-only as state. Each mutator retries a compareAndSet over copy(), so
 * concurrent writers repeat their change rather than overwrite each other. startStage enters a
 * stage and may resume a SessionPosition that closeStage saved. advance and moveToIndex move
 * through the session, reset the answer inputs, prefetch extras for neighbouring words and log.
 * showSummary builds the spell-stage end counts, or for the Meaning stage passes control to a
 * TaskCoroutine. loadAndCount fills words and snapshot for the current request.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReviewViewModel(
    val repository: ReviewPlanner,
    val database: AppDatabase,
    val audioSource: CachedLookupRepository?,
    val wordSelector: ValueConsumer,
) : BaseViewModel() {
    /**
     * loadAndCount loads words for this session; while it is null, loadAndCount returns without
     * touching state.
     */
    var request: ReviewSession? = null
    /**
     * Taken from startStage's allAgain or from the restored position, and written back into
     * SessionPosition by closeStage.
     */
    var autoAdvance: Boolean = false
    /**
     * Cancelled when the index actually changes, and on answer submission, on the summary and on
     * stage close.
     */
    var speechJob: Job? = null
    /**
     * Keys whose translation fetch has already been launched; add returning false keeps
     * prefetchNearby from launching a second fetch for the same key.
     */
    val requestedWords = HashSet<String>()
    /**
     * Starts in Overview with no words, an empty session and an all-zero snapshot.
     */
    val mutableState = MutableStateFlow(
        ReviewUiState(
            overviewMode = true,
            stage = ReviewStage.Overview,
            words = emptyList(),
            snapshot = ReviewSnapshot(0, 0, 0, 0, 0, 0, 0, 0),
            session = emptyList(),
            index = 0,
            extrasById = emptyMap(),
            inputs = emptyList(),
            revealed = false,
            practicing = false,
            spellIncludesAll = false,
            meaningEnd = null,
            spellEnd = null,
        ),
    )
    val state: StateFlow<ReviewUiState> = mutableState.asStateFlow()

    init {
        ColumnListUtil.launch(scopeOf(this), null, StartupCoroutine(this, null, 9), 3)
    }

    /**
     * Holds the last position for each non-Overview stage. closeStage writes it, and startStage
     * removes it whether or not it is reused.
     */
    val savedStages = mutableMapOf<ReviewStage, SessionPosition>()

    fun advance() {
        val value = mutableState.value
        // Steps forward, or shows the summary at the last index; an empty session also gets the
        // summary, because 0 < -1 is false.
        if (value.index < value.session.size - 1) {
            moveToIndex(mutableState.value.index + 1)
        } else {
            showSummary()
        }
    }

    fun closeStage() {
        speechJob?.cancel()
        logExit()
        val g = mutableState
        val value = g.value
        val a = value.stage
        val b = value.session
        val zs = ReviewStage.Overview
        // A position is saved only for a real stage that has words, so that startStage can resume
        // the same session, index and flags later.
        if (a != zs && b.isNotEmpty()) {
            val lu = SessionPosition(b, value.index, value.spellIncludesAll, autoAdvance)
            savedStages[a] = lu
        }
        // Retries until no other writer has changed the value between the read and compareAndSet;
        // every mutator below uses this pattern.
        while (true) {
            val cur = g.value
            val ju = cur
            val ku = ju.copy(
                stage = zs,
                session = emptyList(),
                index = 0,
                meaningEnd = null,
                spellEnd = null,
            )
            if (g.compareAndSet(cur, ku)) break
        }
    }

    fun clearAnswers() {
        val g = mutableState
        // With no current word nothing changes and nothing is logged; otherwise inputs get one
        // empty string per span.
        val su = g.value.currentWord() ?: return
        while (true) {
            val o = g.value
            val ju = o
            val list = ArrayList<String>(su.spans.size)
            for (m in su.spans) {
                list.add("")
            }
            if (g.compareAndSet(o, ju.copy(inputs = list))) break
        }
        logTag()
    }

    fun clearSelection() {
        val g = mutableState
        while (true) {
            val value = g.value
            val pu = value
            if (g.compareAndSet(value, pu.copy(meaningEnd = null, spellEnd = null))) break
        }
    }

    /**
     * The Meaning stage hands its end to TaskCoroutine and returns; only the spell stage computes
     * SpellEndState here.
     */
    fun showSummary() {
        speechJob?.cancel()
        val g = mutableState
        if (g.value.stage == ReviewStage.Meaning) {
            ColumnListUtil.launch(scopeOf(this), null, TaskCoroutine(this, null, 3), 3)
            return
        }
        val value = g.value
        val list = value.sessionWords()
        val i = list.count { it.state == ReviewState.Mastered }
        val i1 = list.count { it.state == ReviewState.ForgotSpelling }
        // Anything that is neither Mastered nor ForgotSpelling counts as the third group, so the
        // three counts add up to the session size.
        val i2 = list.count { it.state != ReviewState.Mastered && it.state != ReviewState.ForgotSpelling }
        // Continuing is offered only if some word failed and at least one loaded word is
        // unflagged; 3 mastered, 1 forgot and 0 other, with one unflagged word, gives
        // SpellEndState(3, 1, 0, true) and the two-button list.
        val z = i1 + i2 > 0 && value.words.any { !it.flagged }
        val fb = SpellEndState(i, i1, i2, z)
        val s = AppHelpersKt.formatReviewLog(
            "spell",
            i,
            i1,
            i2,
            if (z) {
                listOf("退出", "继续")
            } else {
                listOf("完成")
            },
        )
        AppLog.logWithLevel(LogLevel.INFO, s)
        while (true) {
            val o = g.value
            val ju = o
            if (g.compareAndSet(o, ju.copy(spellEnd = fb))) break
        }
    }

    fun moveToIndex(i: Int) {
        val g = mutableState
        val value = g.value
        // The bounds are 0 and max(0, size - 1), so a session of 5 words is bounded by 0 and 4,
        // and an empty session by 0 and 0.
        val s = CursorUtil.clampIndex(i, 0, maxOf(0, value.session.size - 1))
        // An unchanged target returns early, so repeated calls at either end neither cancel speech
        // nor reset inputs.
        if (s == value.index) return
        speechJob?.cancel()
        while (true) {
            val cur = g.value
            val ju = cur
            if (g.compareAndSet(cur, ju.copy(index = s))) break
        }
        // Inputs are reset only after the new index is stored, because clearCurrentAnswers sizes
        // them from the word at that index.
        clearCurrentAnswers()
        prefetchNearby()
        logTag()
    }

    fun prefetchNearby() {
        val value = mutableState.value
        val f = value.index
        val e = value.session
        val list = ArrayList<String>()
        // Gathers the existing keys at index - 1, index and index + 1; at index 0 only keys 0 and
        // 1 are taken.
        for (idx in f - 1..f + 1) {
            val s = e.getOrNull(idx)
            if (s != null) {
                list.add(s)
            }
        }
        val c = value.words
        val i0 = MapBuilder.capacityFor(c.size)
        // The key-to-word lookup starts with a capacity of at least 16.
        val i = if (i0 < 16) 16 else i0
        val map = LinkedHashMap<String?, Request>(i)
        for (o in c) {
            map[o.key] = o
        }
        for (s in list) {
            // Extras are requested only for neighbours that are not yet in extrasById and are
            // present among the loaded words.
            if (!value.extrasById.containsKey(s)) {
                val su = map[s]
                if (su != null) {
                    ColumnListUtil.launch(scopeOf(this), null, BackgroundTaskCoroutine(this, su, s, null, 3), 3)
                }
            }
        }
        // The translation fetch covers only the current key, and only when audioSource is present.
        val s = e.getOrNull(value.index)
        if (s != null) {
            val d = audioSource
            if (d != null) {
                val add = requestedWords.add(s)
                if (add) {
                    ColumnListUtil.launch(scopeOf(this), null, TranslationFetchCoroutine(this, s, d, null), 3)
                }
            }
        }
    }

    fun logChoice(s: String) {
        // Overview has no label, so no choice is logged there.
        val s1 = stageLabel(mutableState.value.stage) ?: return
        val s2 = "[review] choice stage=" + s1 + " button=" + s
        AppLog.logWithLevel(LogLevel.INFO, s2)
    }

    fun logExit() {
        val value = mutableState.value
        val s = stageLabel(value.stage) ?: return
        val s1 = "[review] exit stage=" + s + " index=" + value.index
        AppLog.logWithLevel(LogLevel.INFO, s1)
    }

    fun logTag() {
        val value = mutableState.value
        // Only the spell stage logs tags; a null or NotReviewed state is written as untag.
        if (value.stage != ReviewStage.Spell) return
        val su = value.currentWord() ?: return
        val f = value.index
        val s = formatWord(su)
        val j = su.state
        val s1 = "[review] tag stage=spell index=" + f + " word=" + s + " tag=" + (if (j != null && j != ReviewState.NotReviewed) j.label else "untag")
        AppLog.logWithLevel(LogLevel.INFO, s1)
    }

    fun logStart() {
        val d = Companion::formatWord
        val value = mutableState.value
        // Logs every session word in formatWord form, so the log shows the whole order the stage
        // starts with.
        val s = stageLabel(value.stage) ?: return
        val list = value.sessionWords()
        val list1 = ArrayList<String>(list.size)
        for (o in list) {
            list1.add(d(o))
        }
        val s1 = "[review] stage=" + s + " start count=" + list1.size + " words=" + list1.joinToString(
            ", ", "[", "]"
        )
        AppLog.logWithLevel(LogLevel.INFO, s1)
    }

    fun startStage(
        stage: ReviewStage,
        keys: ArrayList<String>,
        spellIncludesAll: Boolean,
        allAgain: Boolean = false,
        index: Int = 0,
        useSaved: Boolean = false,
    ) {
        // An empty key list leaves everything unchanged, including any saved position.
        if (keys.isEmpty()) return
        var lu = savedStages.remove(stage)
        var a: List<String> = keys
        if (lu == null || !useSaved) {
            lu = null
        } else if (!lu.session.containsAll(keys) || !lu.allAgain && allAgain) {
            lu = null
        }
        val finalList = if (lu != null) lu.session else a
        val b = if (lu != null) {
            lu.index
        } else if (index >= 0 && index < keys.size) {
            index
        } else {
            0
        }
        // The clamp uses finalList, since a restored session may differ in length from keys.
        val s = CursorUtil.clampIndex(b, 0, finalList.size - 1)
        autoAdvance = if (lu != null) lu.allAgain else allAgain
        while (true) {
            val value = mutableState.value
            val pu = value
            val a1: Boolean = if (lu != null) lu.includesAll else spellIncludesAll
            if (mutableState.compareAndSet(value, pu.copy(stage = stage, session = finalList, index = s, spellIncludesAll = a1, meaningEnd = null, spellEnd = null))) break
        }
        clearCurrentAnswers()
        prefetchNearby()
        logStart()
        logTag()
    }

    fun finishReview() {
        // clearCurrentAnswers sets practicing to false, so this update has to follow it to leave
        // practicing true.
        clearCurrentAnswers()
        while (true) {
            val value = mutableState.value
            val pu = value
            if (mutableState.compareAndSet(value, pu.copy(revealed = false, practicing = true))) break
        }
        logTag()
    }

    suspend fun loadAndCount(): Any? {
        val i = request ?: return Unit
        val list = repository.loadSessionWords(i)
        val g = mutableState
        val total = list.size
        // flaggedCount and unflaggedCount always add up to total; skipped counts outcomes equal to
        // ReviewOutcomeSkip, and completedInitialCount counts outcomes of type
        // ReviewOutcomeWithFlags.
        val skipped = list.count { it.outcome == ReviewOutcomeSkip }
        val withFlags = list.count { it.outcome is ReviewOutcomeWithFlags }
        val notTerminal = list.count { !it.outcome.isTerminal() }
        val flaggedCount = list.count { it.flagged }
        val unflaggedCount = list.count { !it.flagged }
        val passCount = list.count { it.result == "Pass" }
        val failCount = list.count { it.result == "Fail" }
        while (true) {
            val o = g.value
            val ju = o
            val ku = ju.copy(
                words = list,
                snapshot = ReviewSnapshot(
                    total = total,
                    skippedInitialCount = skipped,
                    completedInitialCount = withFlags,
                    unadjudicatedCount = notTerminal,
                    flaggedCount = flaggedCount,
                    unflaggedCount = unflaggedCount,
                    passCount = passCount,
                    failCount = failCount,
                ),
            )
            if (g.compareAndSet(o, ku)) break
        }
        return Unit
    }

    fun clearCurrentAnswers() {
        val g = mutableState
        // Unlike clearAnswers, this also runs with no current word, leaving inputs empty. It
        // clears revealed and practicing too and does not log.
        val su = g.value.currentWord()
        while (true) {
            val o = g.value
            val pu = o
            val list = su?.spans?.map {
                ""
            } ?: emptyList()
            if (g.compareAndSet(o, pu.copy(inputs = list, revealed = false, practicing = false))) break
        }
    }

    suspend fun fetchTranslations(h: String): Any? {
        // Settings come from wordSelector; the collection for word h is filtered with them and
        // passed with AnimateUtils.toTranslation to CollectionUtils.findFirst.
        val i: PhoneticInfo = wordSelector.fetchSettings()
        val re = database.wordCollections()
        val j = re.findWordCollectionByWord(h)
        return CollectionUtils.findFirst(
            FlowUtil.filterTranslations(j, i),
            AnimateUtils.toTranslation,
        )
    }

    fun submitAnswer(fu: AnswerOutcome) {
        val g = mutableState
        // The word and index are captured before the launch, so the outcome goes with the word
        // shown at submission even if the index changes afterwards.
        val su = g.value.currentWord() ?: return
        val f = g.value.index
        speechJob?.cancel()
        ColumnListUtil.launch(scopeOf(this), null, TagMeaningCoroutine(this, su, fu, f, null), 3)
    }

    fun startMeaningStage() {
        val c = mutableState.value.words
        // Starts at the first word whose outcome is not terminal; if every outcome is terminal, -1
        // makes allAgain true and startStage starts at 0.
        val i = c.indexOfFirst { !it.outcome.isTerminal() }
        val list = ArrayList<String>(c.size)
        for (o in c) {
            list.add(o.key)
        }
        startStage(ReviewStage.Meaning, list, false, i < 0, i, true)
    }

    fun startSpellStage() {
        val c = mutableState.value.words
        // If every word is flagged, -1 sets both spellIncludesAll and allAgain, and the stage
        // starts at 0.
        val i = c.indexOfFirst { !it.flagged }
        val list = ArrayList<String>(c.size)
        for (o in c) {
            list.add(o.key)
        }
        startStage(ReviewStage.Spell, list, i < 0, i < 0, i, true)
    }

    companion object {
        @JvmStatic
        fun extractSpans(su: Request): ArrayList<String> {
            val d = su.text
            val list = ArrayList<String>(su.spans.size)
            // Each span is a start and a length. The start is clamped into 0..length and the end
            // into start..length, so a text of length 5 with span (3, 4) yields substring(3, 5).
            for (m in su.spans) {
                val intValue = m.first
                val intValue1 = m.second
                val s = CursorUtil.clampIndex(intValue, 0, d.length)
                list.add(d.substring(s, CursorUtil.clampIndex(intValue + intValue1, s, d.length)))
            }
            return list
        }

        @JvmStatic
        fun stageLabel(stage: ReviewStage): String? = when (stage) {
            ReviewStage.Overview -> null
            ReviewStage.Meaning -> "meaning"
            ReviewStage.Spell -> "spell"
        }

        @JvmStatic
        fun formatWord(su: Request): String {
            val f = su.word
            val a = su.key
            val s = if (a != null) {
                StringTrimmer.truncate(a, 8)
            } else {
                "--------"
            }
            if (f.length == 0) return Strings.joinParts("\"\"(", s, ")")
            return StringBuilder(f).append("(").append(s).append(")").toString()
        }
    }
}
