/*
 * Keeps each word's spaced-repetition state in the Room database: it builds the day's review plan,
 * assembles the session's word list, records answers and reschedules words through Fsrs. A day
 * starts in resolveTodaySession, which reuses or creates the day's DailyPlan from planDay. planDay
 * gets candidate words from loadSnapshots and ReviewPlanner, then marks them through
 * markNotReviewed. Answers go through applyRatingResult or applyReviewResult. Each writes a
 * per-day ReviewDay row, rebuilds the memory state with restoreMemoryState and stores the next due
 * time on the word's ReviewStateEntity. Days are ISO LocalDate strings, so comparing them with <
 * and > gives calendar order.
 */
package unnamed

import unnamed.withTransaction
import unnamed.PlannerWord as ReviewSnapshot
import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * dayChannel is called only when today's plan is missing or empty. accountRepository maps a book's
 * seriesRef to a series key and title, or to null when the book has no series.
 */
class ReviewRepository(
    val database: AppDatabase,
    val dayChannel: suspend () -> Unit,
    val accountRepository: (String) -> Pair<String, String?>?
) {
    /**
     * The zone is read on every call, so a change to the device zone takes effect for the next
     * computed day.
     */
    val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() }

    /**
     * Tallies one session list in a single pass per field. Words with status Forgotten and with
     * any Missed status are counted apart, and result counts match only the exact strings "Pass"
     * and "Fail".
     */
    fun countsOf(sessionWords: List<WordEntry>): ReviewCounts {
        val total = sessionWords.size
        val open = sessionWords.count { it.status == WordStatus.Forgotten }
        val focus = sessionWords.count { it.status is WordStatus.Missed }
        val approved = sessionWords.count { !it.status.isOk() }
        val activated = sessionWords.count { it.isMastered }
        val sessionState = sessionWords.count { !it.isMastered }
        val slotsUsed = sessionWords.count { it.result == "Pass" }
        val deviations = sessionWords.count { it.result == "Fail" }
        return ReviewCounts(total, open, focus, approved, activated, sessionState, slotsUsed, deviations)
    }

    /**
     * Prefers the word's phrase texts joined by single spaces, such as ["take", "off"] giving
     * "take off". It falls back to the word's own text, and to an empty string when that is null.
     */
    fun buildHeaderTitle(
        word: WordCollection,
        wordUnderReview: ArrayList<String>
    ): String {
        return if (wordUnderReview.isNotEmpty()) {
            wordUnderReview.joinToString(" ")
        } else {
            word.text ?: ""
        }
    }

    /**
     * Wraps updateRecall in a transaction so that the read and the write of the state row happen
     * together.
     */
    suspend fun recordStatus(
        entry: WordEntry,
        outcome: RecallResult,
        now: Instant = Instant.now()
    ) {
        database.withTransaction {
            updateRecall(entry.wordId, outcome, now)
        }
    }

    /**
     * Stores only the pass or fail string and the time on the word's state row. When no row exists
     * yet, loadState supplies a new one.
     */
    suspend fun recordText(
        word: String,
        correct: Boolean,
        now: Instant = Instant.now()
    ) {
        database.withTransaction {
            val state = loadState(word)
            database.listSource().updateState(
                state.copy(
                    lastResult = if (correct) "Pass" else "Fail",
                    reviewedAt = now
                )
            )
        }
    }

    /**
     * Writes the day row only when forced or when the given status differs from the entry's
     * current one. The row comes from loadReviewDay, so a missing row is created on this first
     * write.
     */
    suspend fun refreshDay(
        entry: WordEntry,
        status: WordStatus,
        now: Instant = Instant.now(),
        force: Boolean = false
    ) {
        database.withTransaction {
            if (force || status != entry.status) {
                val day = loadReviewDay(entry, now)
                database.listSource().upsertReviewDay(day.copy(answeredAt = now))
            }
        }
    }

    /**
     * Has no transaction of its own, so callers that need atomicity wrap it, as recordStatus does.
     */
    suspend fun updateRecall(
        wordId: String,
        outcome: RecallResult,
        now: Instant
    ) {
        val dao = database.listSource()
        val state = loadState(wordId)
        dao.updateState(state.copy(recallKey = outcome.key, reviewedAt = now))
    }

    /**
     * Runs planDay inside a transaction, so the words it marks as not reviewed and the entries
     * built from them see one database state. The plan is cut to limit ids before the entries are
     * built, and the given session state is returned unchanged.
     */
    suspend fun planSession(
        sessionState: SessionState,
        limit: Int,
        now: Instant
    ): Pair<SessionState, List<WordEntry>> {
        val zoneId = zoneProvider()
        var words: List<WordEntry> = emptyList()
        database.withTransaction {
            // The calendar day in the current zone, as an ISO string, is the key used to look up
            // today's ReviewDay rows.
            val day = now.atZone(zoneId).toLocalDate().toString()
            val plannedIds = planDay(now, zoneId, now).take(limit)
            words = buildSessionEntries(plannedIds, day, true)
        }
        return Pair(sessionState, words)
    }

    /**
     * Loads every table in full and joins them in memory by id. This gives one snapshot per word,
     * plus the raw state map that planDay later passes to markNotReviewed.
     */
    suspend fun loadSnapshots(): Pair<List<ReviewSnapshot>, Map<String, ReviewStateEntity>> {
        val words = database.wordContextSource().getAll()
        val states = database.listSource().getAllStates().associateBy { it.wordId }
        val phrasesByWord = database.wordContextSource().getAllPhrases().groupBy { it.wordId }
        val sources = database.wordContextRepository().getStates().associateBy { it.id }
        val books = database.importedPacksRepository().getAll().associateBy { it.id }
        val lemmaLabels = loadLemmaLabels()
        val snapshots = ArrayList<ReviewSnapshot>(words.size)
        for (word in words) {
            val state = states[word.id]
            val source = sources[word.sourceId]
            val bookId = source?.bookId
            // Phrases are sorted by start offset so the title reads in text order.
            val phrases = (phrasesByWord[word.id] ?: emptyList()).sortedBy { it.start }
            val parts = ArrayList<String>()
            for (phrase in phrases) {
                val text = phrase.text
                if (text != null) {
                    parts.add(text)
                }
            }
            val text = buildHeaderTitle(word, parts)
            val recall = RecallResult.fromKey(state?.recallKey)
            val lastOpenedAt = if (bookId != null) books[bookId]?.lastOpenedAt else null
            // A word with no state row gets interval 1 and null scheduling fields, and it counts
            // as having a recall only when a recallKey is stored.
            snapshots.add(
                ReviewSnapshot(
                    word.id,
                    word.createdAt,
                    text,
                    recall,
                    state != null && state.recallKey != null,
                    state?.dueAt,
                    state?.deferredAt,
                    word.sourceId,
                    state?.intervalDays ?: 1,
                    state?.stability,
                    state?.difficulty,
                    state?.lastReviewDay,
                    state?.lastResult,
                    state?.flaggedAt,
                    bookId,
                    lastOpenedAt,
                    source?.subtitle,
                    lemmaLabels[word.id]
                )
            )
        }
        return Pair(snapshots, states)
    }

    /**
     * Asks ReviewPlanner for today's word ids with fixed arguments, logs the choice and then marks
     * the chosen words. The arguments, such as the cap of 20, are passed as they stand. The same
     * ids are returned in planner order.
     */
    suspend fun planDay(
        now: Instant,
        zoneId: ZoneId,
        markedAt: Instant
    ): ArrayList<String> {
        val (words, states) = loadSnapshots()
        val plan = ReviewPlanner.plan(words, now, zoneId, 20, 5, 3, 2, emptySet(), emptySet(), true, false)
        val chosenWords = plan.wordIds
        // Maps word id to display text, used only to label the log line.
        val runnableWords = words.associate { it.wordId to it.text }
        val today = PcmUtil.startOfDay(now, zoneId)
        val reviewDates = chosenWords.map { word ->
            val text = runnableWords[word]
            // Each word is logged by its first 8 id characters. An empty text shows as a pair of
            // quotes, so a word with id "abcdef123456" and text "run" appears as run(abcdef12).
            val shortId = word?.take(8) ?: "--------"
            if (text.isNullOrEmpty()) {
                "\"\"($shortId)"
            } else {
                "$text($shortId)"
            }
        }
        val date = today.atZone(zoneId).toLocalDate().toString()
        val status: String = reviewDates.joinToString(", ", "[", "]")
        val readiness =
            "[review] plan date=$date due=${plan.due} new=${plan.fresh} requested=${plan.requested} cap=20 reserved=${plan.reserved} dueTaken=${plan.dueTaken} newTaken=${plan.newTaken} words=$status"
        Fsrs.log(LogLevel.INFO, readiness)
        // Marking happens after logging, and it uses the state map from the same snapshot load
        // rather than re-reading the database.
        markNotReviewed(chosenWords, states, markedAt)
        return plan.wordIds
    }

    suspend fun loadReviewOverview() = database.listSource().getReviewOverview()

    /**
     * Counts how many words the planner would offer in the current plan's context. The plan's word
     * ids are passed as a set, together with the lemma labels of those planned words, so the
     * planner can take them into account. Only the size of the resulting id list is returned.
     */
    suspend fun countReviewWords(
        sessionState: SessionState,
        limit: Int = 10,
        now: Instant = Instant.now()
    ): Int {
        val planId = sessionState.planId
        val planWordIds = if (planId == null) null else database.listSource().getPlanWordIds(planId)
        val planned = (planWordIds ?: emptyList()).toSet()
        val snapshots = loadSnapshots().first
        val lemmaLabels = ArrayList<String>()
        for (snapshot in snapshots) {
            var label = snapshot.lemmaLabel
            // A label is kept only for words already on the plan. Unplanned words add nothing to
            // the set.
            if (label == null || !planned.contains(snapshot.wordId)) {
                label = null
            }
            if (label != null) {
                lemmaLabels.add(label)
            }
        }
        val labelSet = lemmaLabels.toSet()
        return ReviewPlanner.plan(snapshots, now, zoneProvider(), limit, 3, 2, 1, planned, labelSet, false, true)
            .wordIds.size
    }

    /**
     * Looks up the word's row for the entry's day by a key built from the word id and day. When
     * none exists, it returns an unsaved default row with zero counters, which callers then
     * upsert.
     */
    suspend fun loadReviewDay(
        entry: WordEntry,
        now: Instant
    ): ReviewDay {
        val dao = database.listSource()
        val id = ReviewKeys.of("reviewDay", entry.wordId, entry.day)
        val currentTime = dao.findReviewDay(id)
        if (currentTime != null) {
            return currentTime
        } else {
            val word = entry.wordId
            val day = entry.day
            val locale = ReviewKeys.of("reviewDay", word, day)
            return ReviewDay(locale, word, day, now, null, null, null, null, null, null, 0L, 0L, null)
        }
    }

    /**
     * Makes sure every chosen word has a recallKey. A word that already has one keeps it and only
     * has a pending deferral cleared. A word with no state row, or with a null recallKey, gets
     * "NotReviewed", no deferral and now as its review time.
     */
    suspend fun markNotReviewed(
        words: List<String>,
        parsedComment: Map<String, ReviewStateEntity>,
        now: Instant
    ) {
        for (word in words) {
            var reviewState = parsedComment[word]
            if (reviewState != null) {
                if (reviewState.recallKey != null) {
                    if (reviewState.deferredAt != null) {
                        database.listSource().updateState(reviewState.copy(deferredAt = null))
                    }
                    continue
                }
            } else {
                reviewState = ReviewStateEntity(wordId = word)
            }
            database.listSource().updateState(
                reviewState.copy(
                    recallKey = "NotReviewed",
                    deferredAt = null,
                    reviewedAt = now
                )
            )
        }
    }

    /**
     * Puts words back on the day's plan when they have a ReviewDay row for that day with any
     * answer recorded but are neither planned nor queued. A plan is created only when there is
     * something to restore, and the plan passed in is returned when nothing changes.
     */
    suspend fun restoreReviewedWords(
        plan: DailyPlan?,
        day: String,
        now: Instant
    ): DailyPlan? {
        val planWordIds = if (plan == null) null else database.listSource().getPlanWordIds(plan.id)
        val planned = (planWordIds ?: emptyList()).toSet()
        val queued = database.listSource().getQueuedWordIds().toSet()
        val reviewDays = database.listSource().getReviewDaysForDay(day)
        // Words answered today that are neither on the plan nor queued
        val restored = reviewDays
            .filter {
                // A row counts as answered when any of result, outcomeKey or recallKey is set.
                // distinct keeps a word with several rows from being inserted twice.
                !planned.contains(it.wordId) && !queued.contains(it.wordId) &&
                    (it.result != null || it.outcomeKey != null || it.recallKey != null)
            }
            .map { it.wordId }
            .distinct()
        if (restored.isEmpty()) {
            return plan
        }
        var target = plan
        if (target == null) {
            val created = DailyPlan(createdAt = now, day = day)
            // The inserted row id becomes the plan's id, so the new plan words reference the
            // stored plan.
            target = created.copy(id = database.listSource().insertPlan(created))
        }
        val planWords = restored.map { DailyPlanWord(target.id, it) }
        database.listSource().insertPlanWords(planWords)
        Fsrs.log(LogLevel.INFO, "[review] ${restored.size} words reviewed today were put back on the day's list")
        return target
    }

    /**
     * Builds one "prefix:lemma" label per word from topics of kind "auto.lemma" that have a
     * non-blank lemma. A null prefix gives ":lemma".
     */
    suspend fun loadLemmaLabels(): Map<String, String> {
        val lemmaTopics = database.topicMembershipDao().getTopics()
            .filter { it.kind == "auto.lemma" && !it.lemma.isNullOrBlank() }
            .associateBy { it.id }
        if (lemmaTopics.isEmpty()) {
            return emptyMap()
        }
        val memberships = database.topicMembershipDao().getMemberships()
        val labels = HashMap<String, String>()
        for (membership in memberships) {
            val wordId = membership.wordId ?: continue
            val topic = lemmaTopics[membership.topicId] ?: continue
            val label = "${topic.prefix ?: ""}:${topic.lemma}"
            val existing = labels[wordId]
            // Keep the smallest label per word
            if (existing != null && label >= existing) {
                continue
            }
            labels[wordId] = label
        }
        return labels
    }

    /**
     * Gathers what a word picker needs: every word that has a source, newest first; book groups
     * that merge books of the same series; and one group per user topic. Words whose source is
     * missing are skipped.
     */
    suspend fun loadPlanSnapshot(): PlanSnapshot {
        val allCollections = database.wordContextSource().getAll()
        val sources = database.wordContextRepository().getStates().associateBy { it.id }
        val phrasesByWord = database.wordContextSource().getAllPhrases().groupBy { it.wordId }
        val allWordStats = database.listSource().getAllStates().associateBy { it.wordId }
        val books = database.importedPacksRepository().getAll()
        val userTopics = database.topicMembershipDao().getTopics().filter { it.kind == "user.custom" }
        val sourceIds = userTopics.map { it.id }.toSet()
        // Maps word id to the ids of the custom topics it belongs to. Memberships are read only
        // when at least one custom topic exists.
        val groupSummary = HashMap<String, MutableSet<String>>()
        if (sourceIds.isNotEmpty()) {
            for (membership in database.topicMembershipDao().getMemberships()) {
                val wordId = membership.wordId
                val topicId = membership.topicId
                if (wordId != null && sourceIds.contains(topicId)) {
                    groupSummary.getOrPut(wordId) { HashSet() }.add(topicId)
                }
            }
        }
        val states = ArrayList<FocusPickerWord>()
        for (word in allCollections) {
            val source = sources[word.sourceId] ?: continue
            val state = allWordStats[word.id]
            val phrases = (phrasesByWord[word.id] ?: emptyList()).sortedBy { it.start }
            val parts = ArrayList<String>()
            for (phrase in phrases) {
                val text = phrase.text
                if (text != null) {
                    parts.add(text)
                }
            }
            val recall = RecallResult.fromKey(state?.recallKey)
            // Struggling: any lapse, a failed answer or a forgotten part
            val struggling = (state?.lapses ?: 0) > 0 ||
                state?.lastResult == "Fail" ||
                recall == RecallResult.ForgotDefinition ||
                recall == RecallResult.ForgotPronunciation ||
                recall == RecallResult.ForgottenWithDefAndPron ||
                recall == RecallResult.ForgotSpelling
            states.add(
                FocusPickerWord(
                    word.id,
                    source.id,
                    buildHeaderTitle(word, parts),
                    source.title,
                    state?.masteredAt != null,
                    state?.lapses ?: 0,
                    struggling,
                    source.bookId,
                    groupSummary[word.id] ?: emptySet(),
                    word.createdAt
                )
            )
        }
        val sortedWords = states.sortedWith(compareByDescending { it.addedAt })
        val freshPhrases = LinkedHashMap<String, Pair<String, LinkedHashSet<String>>>()
        // Books are visited in title order and grouped in a LinkedHashMap, so groups keep that
        // order. A group's title comes from the first book that creates it.
        for (book in books.sortedBy { it.title }) {
            val series = accountRepository(book.seriesRef)
            // Books in a series share the key "series:" plus the series key, titled by the series
            // title or else by the book title. A book without a series forms its own group keyed
            // by its id.
            val phraseData = if (series != null) "series:${series.first}" else book.id
            val phraseUISnapshot = series?.second ?: book.title
            val freshPhraseUI = freshPhrases.getOrPut(phraseData) { Pair(phraseUISnapshot, LinkedHashSet()) }
            freshPhraseUI.second.add(book.id)
        }
        val fresherPhraseUI = freshPhrases.map { (key, group) ->
            LabelGroup(
                key = key,
                title = group.first,
                labelKeys = group.second
            )
        }
        // Each custom topic becomes a group whose only label key is its own id, sorted by title,
        // with a null title shown as empty.
        val value = userTopics.sortedBy { it.title }.map { topic ->
            val createOutputPath = topic.id
            val title = topic.title ?: ""
            LabelGroup(key = createOutputPath, title = title, labelKeys = setOf(createOutputPath))
        }
        return PlanSnapshot(sortedWords, fresherPhraseUI, value)
    }

    /**
     * Builds entries for the queued words without any of today's answer data, so every entry has
     * status None and no result, recall or mastered flag.
     */
    suspend fun loadSessionWords(now: Instant): List<WordEntry> {
        val zoneId = zoneProvider()
        val day = now.atZone(zoneId).toLocalDate().toString()
        val wordIds = database.listSource().getQueuedWordIds()
        return buildSessionEntries(wordIds, day, false)
    }

    /**
     * Lists words whose state is mastered. Any state whose word, source or masteredAt is missing
     * is dropped instead of failing the whole list.
     */
    suspend fun loadPlanItems(): List<ReviewPlanSummary> {
        val all = database.listSource().getMasteredStates()
        if (all.isEmpty()) {
            return emptyList()
        }
        val wordIds = all.map { it.wordId }
        val byWord = database.wordContextSource().getByIds(wordIds).associateBy { it.id }
        val sources = database.wordContextRepository().getByIds(byWord.values.map { it.sourceId }).associateBy { it.id }
        val phrasesByWord = database.wordContextSource().getPhrasesForWords(wordIds).groupBy { it.wordId }
        return all.mapNotNull { state ->
            val word = byWord[state.wordId] ?: return@mapNotNull null
            val source = sources[word.sourceId] ?: return@mapNotNull null
            val masteredAt = state.masteredAt ?: return@mapNotNull null
            val phrases = (phrasesByWord[word.id] ?: emptyList()).sortedBy { it.start }
            val parts = ArrayList<String>()
            for (phrase in phrases) {
                val text = phrase.text
                if (text != null) {
                    parts.add(text)
                }
            }
            ReviewPlanSummary(word.id, source.id, buildHeaderTitle(word, parts), source.title, masteredAt, state.lapses)
        }
    }

    /**
     * Turns word ids into session entries ordered by position in their source text. When sendLog
     * is true, each entry also carries the given day's answer data from ReviewDay rows and state.
     * Words with no source row are left out.
     */
    suspend fun buildSessionEntries(
        todaySession: List<String>,
        sessionDate: String,
        sendLog: Boolean
    ): List<WordEntry> {
        if (todaySession.isEmpty()) return emptyList()
        val words = database.wordContextSource().getByIds(todaySession)
        val sources = database.wordContextRepository().getByIds(words.map { it.sourceId }).associateBy { it.id }
        val phrasesByWord = database.wordContextSource().getPhrasesForWords(todaySession).groupBy { it.wordId }
        val reviewDays: Map<String, ReviewDay> = if (!sendLog) {
            emptyMap()
        } else {
            database.listSource().getReviewDaysForDay(sessionDate).associateBy { it.wordId }
        }
        val states = database.listSource().findStates(todaySession).associateBy { it.wordId }
        val entries = ArrayList<WordEntry>()
        for (word in words) {
            val source = sources[word.sourceId] ?: continue
            val phrases = (phrasesByWord[word.id] ?: emptyList()).sortedBy { it.start }
            // ranges is never empty, because it falls back to the word's own span when it has no
            // phrases. This is what makes first() safe further down.
            val ranges: List<Pair<Int, Int>> = if (phrases.isNotEmpty()) {
                phrases.map { Pair(it.start, it.end) }
            } else {
                listOf(Pair(word.start, word.end))
            }
            val state = states[word.id]
            val reviewDay = reviewDays[word.id]
            val result = if (sendLog) {
                // The day row's result wins. Otherwise the state's last result counts only if it
                // was recorded on this same day, so a pass from an earlier day does not show as
                // today's answer.
                reviewDay?.result ?: state?.takeIf { it.lastReviewDay == sessionDate }?.lastResult
            } else {
                null
            }
            val recall = if (sendLog) RecallResult.fromKey(reviewDay?.recallKey) else null
            val parts = ArrayList<String>()
            for (phrase in phrases) {
                val text = phrase.text
                if (text != null) {
                    parts.add(text)
                }
            }
            val text = buildHeaderTitle(word, parts)
            var status: WordStatus = WordStatus.None
            if (sendLog) {
                // The day row's outcome key decides the status: forgotten spelling gives
                // Forgotten, and forgotten definition and/or pronunciation gives Missed with the
                // matching two flags. Anything else gives None.
                status = when (RecallResult.fromKey(reviewDay?.outcomeKey)) {
                    RecallResult.ForgotSpelling -> WordStatus.Forgotten
                    RecallResult.ForgotDefinition -> WordStatus.Missed(true, false)
                    RecallResult.ForgotPronunciation -> WordStatus.Missed(false, true)
                    RecallResult.ForgottenWithDefAndPron -> WordStatus.Missed(true, true)
                    else -> WordStatus.None
                }
            }
            // && binds tighter than ||, so an entry is mastered when its recall is Mastered, or
            // when its recall is ForgotSpelling and today's result is "Fail".
            val mastered = sendLog &&
                (recall == RecallResult.Mastered || recall == RecallResult.ForgotSpelling && result == "Fail")
            val hasMasteredAt = state?.masteredAt != null
            val hasFlag = state?.flaggedAt != null
            val hard = sendLog && reviewDay?.rating == "Hard"
            entries.add(
                WordEntry(
                    word.id, sessionDate, source.id, source.title, ranges, text, status, result,
                    mastered, recall, hasMasteredAt, hasFlag, hard
                )
            )
        }
        val entriesById = entries.associateBy { it.wordId }
        // Each word is ordered by the start offset of its first range.
        val orderedWords = entries.map { OrderedWord(it.wordId, it.text, it.sourceId, it.ranges.first().first) }
        // Words without a source form their own group
        val groups = LinkedHashMap<String, MutableList<OrderedWord>>()
        for (ordered in orderedWords) {
            var key = ordered.sourceId
            if (key.length == 0) {
                // A word with an empty source id gets a key made of the character with code zero
                // followed by its own id. This puts every sourceless word in a group of its own
                // instead of one shared group.
                key = "\u0000${ordered.wordId}"
            }
            groups.getOrPut(key) { ArrayList() }.add(ordered)
        }
        // Words are sorted by start inside each group, and groups are then ordered by their
        // earliest start. For example, a source with starts 40 and 5 comes before one whose first
        // start is 12, giving 5, 40, 12.
        val sortedGroups = groups
            .map { (key, value) -> Pair(key, value.sortedBy { it.start }) }
            .sortedBy { it.second.first().start }
        val flattened = ArrayList<OrderedWord>()
        for (group in sortedGroups) {
            flattened.addAll(group.second)
        }
        val result = ArrayList<WordEntry>()
        for (ordered in flattened) {
            val entry = entriesById[ordered.wordId]
            if (entry != null) {
                result.add(entry)
            }
        }
        return result
    }

    /**
     * Rebuilds the session list from the stored plan with today's answer data. A state with no
     * plan id gives an empty list.
     */
    suspend fun loadWordEntries(sessionState: SessionState): List<WordEntry> {
        val planId = sessionState.planId
        val planWordIds = if (planId == null) null else database.listSource().getPlanWordIds(planId)
        return buildSessionEntries(planWordIds ?: emptyList(), sessionState.day, true)
    }

    /**
     * Returns the session for today's date in the current zone, creating the plan on first use.
     */
    suspend fun resolveTodaySession(now: Instant): SessionState {
        val zoneId = zoneProvider()
        val day = now.atZone(zoneId).toLocalDate().toString()
        val todaySession = database.listSource().findPlanForDay(day)
        val hasWords = todaySession != null &&
            database.listSource().getPlanWordIds(todaySession.id).isNotEmpty()
        // When there is no plan with words, dayChannel is given a chance to run first. Its
        // failures are ignored so planning still goes ahead, but cancellation is rethrown so a
        // cancelled coroutine stops.
        if (!hasWords) {
            val outcome = runCatching { dayChannel() }
            val error = outcome.exceptionOrNull()
            if (error != null && error is CancellationException) {
                throw error
            }
        }
        lateinit var today: SessionState
        database.withTransaction {
            // The plan is read again inside the transaction, so a plan written since the first
            // check is reused rather than duplicated. An existing but empty plan is kept as it is.
            val existing = database.listSource().findPlanForDay(day)
            val plan = existing ?: run {
                val wordIds = planDay(now, zoneId, now)
                val created = DailyPlan(createdAt = now, day = day)
                val inserted = created.copy(id = database.listSource().insertPlan(created))
                database.listSource().insertPlanWords(wordIds.map { DailyPlanWord(inserted.id, it) })
                inserted
            }
            today = SessionState(day = day, planId = plan.id)
        }
        return today
    }

    /**
     * Returns the memory state and the day it applies to, as a starting point for the next Fsrs
     * step. When rebuild is false and both stability and difficulty are stored, they are used
     * directly. Otherwise the state is rebuilt from answered history before beforeDay, or seeded
     * from interval data. It returns a pair of nulls when there is nothing to start from.
     */
    suspend fun restoreMemoryState(
        wordId: String,
        state: ReviewStateEntity,
        beforeDay: String?,
        rebuild: Boolean
    ): Pair<MemoryState?, String?> {
        if (!rebuild) {
            val stability = state.stability
            val difficulty = state.difficulty
            if (stability != null && difficulty != null) {
                return Pair(MemoryState(stability, difficulty, state.lapses), state.lastReviewDay)
            }
        }
        val history = database.listSource().getReviewDaysForWord(wordId)
            .map { ReviewDayResult(it.day, it.result, it.rating) }
        val lastDay: String?
        val lastResult: String?
        val intervalDays: Int?
        if (rebuild) {
            // When rebuilding, the stored last day, result and interval are ignored, so only the
            // replayed history counts.
            lastDay = null
            lastResult = null
            intervalDays = null
        } else {
            intervalDays = state.intervalDays
            lastDay = state.lastReviewDay
            lastResult = state.lastResult
        }
        val answered = history.filter { it.day.length > 0 && (it.result == "Pass" || it.result == "Fail") }
        // Only days strictly before beforeDay are kept, so today's own answer is never replayed
        // into the state it will update.
        val earlier = answered.filter { !(beforeDay != null && it.day >= beforeDay) }
        val sorted = earlier.sortedBy { it.day }
        val checkpoint: MemoryCheckpoint?
        if (sorted.isEmpty()) {
            // With no usable history, a seed is built when there is a prior day before beforeDay
            // or an interval above 1. For example, interval 4 with a last result of "Fail" seeds
            // stability from 4.0, difficulty 5.0 and 1 lapse.
            val hasPriorDay = lastDay != null && lastDay.length != 0 && (beforeDay == null || lastDay < beforeDay)
            val interval = intervalDays ?: 1
            checkpoint = if (hasPriorDay || interval > 1) {
                MemoryCheckpoint(
                    Fsrs.seedStability(max(1.0, interval.toDouble())),
                    5.0,
                    if (lastResult == "Fail") 1 else 0,
                    if (hasPriorDay) lastDay else null
                )
            } else {
                null
            }
        } else {
            // Replay the answered history to rebuild the memory state
            var memory: MemoryState? = null
            var previousDay: String? = null
            for (review in sorted) {
                val ratingKey = review.rating
                val day = review.day
                // A stored rating key is used when it matches a Rating. Without one, a fail
                // replays as Again and a pass as Good.
                val rating = Rating.entries.firstOrNull { it.key == ratingKey }
                    ?: if (review.result == "Fail") Rating.Again else Rating.Good
                val from = previousDay
                val elapsed = if (from != null) {
                    // Elapsed days between consecutive answers become 0 when a date does not parse
                    // or runs backwards. For example, answers on day D and day D+3 give 3.
                    val days = runCatching {
                        ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(day)).toInt()
                    }.getOrDefault(0)
                    max(0, days)
                } else {
                    0
                }
                val next = Fsrs.nextState(memory, rating, elapsed)
                memory = MemoryState(next.stability, next.difficulty, next.lapses)
                previousDay = day
            }
            checkpoint = if (memory != null) {
                MemoryCheckpoint(memory.stability, memory.difficulty, memory.lapses, previousDay)
            } else {
                null
            }
        }
        return if (checkpoint != null) {
            Pair(MemoryState(checkpoint.stability, checkpoint.difficulty, checkpoint.lapses), checkpoint.day)
        } else {
            Pair(null, null)
        }
    }

    suspend fun loadState(word: String): ReviewStateEntity {
        return database.listSource().findState(word)
            ?: ReviewStateEntity(wordId = word, recallKey = null)
    }

    /**
     * Records a failed answer for the entry's day as result "Fail" with rating Again, then
     * reschedules the word with an Again step. The day row is always brought to the fail state
     * first, even when scheduling is then skipped.
     */
    suspend fun applyReviewResult(
        entry: WordEntry,
        now: Instant
    ) {
        val reviewDay = loadReviewDay(entry, now)
        val currentBath = loadState(entry.wordId)
        if (reviewDay.result != "Fail" || reviewDay.rating != "Again") {
            database.listSource().upsertReviewDay(
                reviewDay.copy(result = "Fail", answeredAt = now, rating = "Again")
            )
        }
        val lastDay = currentBath.lastReviewDay
        val lastResult = currentBath.lastResult
        val day = entry.day
        // A second fail on the same day changes nothing in the schedule.
        if (lastDay == day && lastResult == "Fail") {
            return
        }
        // When the state already holds a later day's answer, it is left alone so this older answer
        // cannot roll the schedule back.
        if (lastDay != null && lastDay > day) {
            return
        }
        // A fail after a pass on the same day rebuilds from history before today. This drops the
        // pass's step instead of stacking Again on top of it.
        val rebuild = lastDay == day && lastResult == "Pass"
        val (memory, memoryDay) = restoreMemoryState(entry.wordId, currentBath, entry.day, rebuild)
        val elapsed = if (memoryDay != null) {
            val days = runCatching {
                ChronoUnit.DAYS.between(LocalDate.parse(memoryDay), LocalDate.parse(entry.day)).toInt()
            }.getOrDefault(0)
            max(0, days)
        } else {
            0
        }
        val next = Fsrs.nextState(memory, Rating.Again, elapsed)
        val zoneId = zoneProvider()
        // The due time is now plus the new interval in whole calendar days in the current zone.
        // For example, an interval of 1 gives the same clock time tomorrow.
        val dueAt = now.atZone(zoneId).plusDays(next.intervalDays.toLong()).toInstant()
        val message = ReviewLog.scheduleMessage(
            false,
            ReviewLog.label(entry.text, entry.wordId),
            currentBath.intervalDays,
            next.intervalDays,
            dueAt,
            zoneProvider()
        )
        Fsrs.log(LogLevel.INFO, message)
        database.listSource().updateState(
            currentBath.copy(
                dueAt = dueAt,
                reviewedAt = now,
                intervalDays = next.intervalDays,
                lastReviewDay = entry.day,
                lastResult = "Fail",
                stability = next.stability,
                difficulty = next.difficulty,
                lapses = next.lapses
            )
        )
    }

    /**
     * Records a pass with the given rating and reschedules the word. It returns false, writing
     * nothing, when the day already has an answer. It returns true once the pass is stored, even
     * when a later-day state means the schedule is not updated.
     */
    suspend fun applyRatingResult(
        entry: WordEntry,
        rating: Rating,
        now: Instant
    ): Boolean {
        val reviewDay = loadReviewDay(entry, now)
        val state = loadState(entry.wordId)
        val day = entry.day
        // The day row's result is used, or else the state's last result when that was recorded on
        // this day. Either one counts as already answered.
        val result = reviewDay.result ?: state.takeIf { it.lastReviewDay == day }?.lastResult
        if (result != null) {
            return false
        }
        database.listSource().upsertReviewDay(
            reviewDay.copy(result = "Pass", answeredAt = now, rating = rating.key)
        )
        val lastDay = state.lastReviewDay
        if (lastDay != null && lastDay > entry.day) {
            return true
        }
        // The stored memory state is used without a rebuild, because this path is reached only
        // when there is no answer yet for the day.
        val (memory, memoryDay) = restoreMemoryState(entry.wordId, state, entry.day, false)
        val elapsed = if (memoryDay != null) {
            val days = runCatching {
                ChronoUnit.DAYS.between(LocalDate.parse(memoryDay), LocalDate.parse(entry.day)).toInt()
            }.getOrDefault(0)
            max(0, days)
        } else {
            0
        }
        val next = Fsrs.nextState(memory, rating, elapsed)
        val zoneId = zoneProvider()
        val dueAt = now.atZone(zoneId).plusDays(next.intervalDays.toLong()).toInstant()
        val message = ReviewLog.scheduleMessage(
            true,
            ReviewLog.label(entry.text, entry.wordId),
            state.intervalDays,
            next.intervalDays,
            dueAt,
            zoneProvider()
        )
        Fsrs.log(LogLevel.INFO, message)
        database.listSource().updateState(
            state.copy(
                dueAt = dueAt,
                reviewedAt = now,
                intervalDays = next.intervalDays,
                lastReviewDay = entry.day,
                lastResult = "Pass",
                stability = next.stability,
                difficulty = next.difficulty,
                lapses = next.lapses
            )
        )
        return true
    }

    /**
     * Sends each entry through refreshDay with status None. Only entries whose current status is
     * not None get their day row written with a new answer time.
     */
    suspend fun resetStatuses(
        entries: ArrayList<WordEntry>,
        now: Instant
    ) {
        for (entry in entries) {
            refreshDay(entry, WordStatus.None, now)
        }
    }

    companion object
}
