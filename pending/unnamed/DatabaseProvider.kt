/*
 * Builds a daily review list of word collections and records the outcome of each review through
 * the database repositories. getTodaySession works out today's date in the system zone and waits
 * for a connection when the day has no tally or an empty word list. In one transaction it then
 * creates the tally from buildPlan if none exists, and adds words already reviewed today through
 * returnUnreviewedWords. loadSessionWords turns the tally's ids into ReviewWord objects ordered by
 * context and position. markFailed and markPassed write the day's record and move the word's
 * schedule along PassContinuation.intervals.
 */
package unnamed

import androidx.room.withTransaction
import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

class DatabaseProvider(
    private val database: AppDatabase,
    connectionInfo: NetworkConnectionInfo,
) {
    private val connectionInfo: ConnectionInfo = connectionInfo
    /**
     * Always yields the system default zone; it is read again on each call and sets the session
     * date and the retry and next-review instants.
     */
    private val zoneProvider: () -> ZoneId = { ZoneId.systemDefault() }

    /**
     * Returns the planned ids in order: due words, then new words, then requested words. As a side
     * effect it writes statuses for every planned id; timestamp is used only as updatedAt on
     * statuses newly set to NotReviewed.
     */
    suspend fun buildPlan(now: Instant, zone: ZoneId, timestamp: Instant): List<String> {
        val collections = database.wordCollectionRepository.loadWordCollections()
        // If one collection had several status rows, associateBy keeps the last one.
        val stateById = database.reviewRepository.loadAllStatuses().associateBy { it.wordCollectionId }
        val phraseMap = database.wordCollectionRepository.loadAllPhrases().groupBy { it.wordCollectionId }

        val plans = collections.map { collection ->
            val state = stateById[collection.id]
            val id = collection.id
            val addedAt = collection.addedAt
            // Phrase texts are joined in start order with null texts skipped. With no phrase text
            // the collection text is used, or "" if that is null too.
            val texts = (phraseMap[id] ?: emptyList())
                .sortedBy { it.start }
                .mapNotNull { it.text }
            val summary = if (texts.isNotEmpty()) {
                texts.joinToString(" ")
            } else {
                collection.text ?: ""
            }
            // hasState is true only when a status row exists and its stored state is non-null.
            PlanItem(
                id,
                addedAt,
                summary,
                ReviewState.fromValue(state?.state),
                state != null && state.state != null,
                state?.nextReviewAt,
                state?.requestedAt,
            )
        }

        val todayStart = now.startOfDay(zone)
        val requestedWords = ArrayList<PlanItem>()
        val freshWords = ArrayList<PlanItem>()
        val dueWords = ArrayList<PlanItem>()
        val scheduledWords = ArrayList<PlanItem>()
        for (entry in plans) {
            // Requested words skip all other checks and are appended after the 20-word cap, so
            // they can push the plan past 20.
            if (entry.requestedAt != null) {
                requestedWords.add(entry)
                continue
            }

            // words added today are not offered as new words yet
            val addedAt = entry.addedAt
            val addedToday = addedAt != null && addedAt >= todayStart
            // A word with no stored state counts as new, unless it was added today.
            if (!entry.hasState) {
                if (!addedToday) freshWords.add(entry)
                continue
            }

            when (entry.state) {
                // Reached when ReviewState.fromValue yields null for a stored value; such a word
                // goes into no list.
                null -> Unit

                ReviewState.NotReviewed -> if (!addedToday) freshWords.add(entry)

                ReviewState.Unknown,
                ReviewState.ForgotSpelling,
                ReviewState.ForgotMeaning,
                ReviewState.ForgotBoth,
                ReviewState.Remembered,
                -> dueWords.add(entry)

                // A Mastered word is planned only when its next review falls on or before today's
                // start in zone. A null nextReviewAt keeps it out.
                ReviewState.Mastered -> {
                    val next = entry.nextReviewAt
                    if (next != null && next.startOfDay(zone) <= todayStart) {
                        scheduledWords.add(entry)
                    }
                }
            }
        }

        // Due words are placed ahead of scheduled Mastered words. Both lists are sorted with the
        // flag true, and new words with false.
        val dueLater = orderPlanEntries(dueWords, true) + orderPlanEntries(scheduledWords, true)
        val newWords = orderPlanEntries(freshWords, false)
        // keep up to 5 of the 20 places for new words
        val reserved = minOf(5, newWords.size)
        val dueTaken = dueLater.take(20 - reserved)
        val newTaken = newWords.take(20 - dueTaken.size)
        val ordered = dueTaken + newTaken + requestedWords
        val ids = ordered.map { it.id }
        val monitor = PlanSummary(
            ids,
            dueLater.size,
            newWords.size,
            requestedWords.size,
            reserved,
            dueTaken.size,
            newTaken.size,
        )

        val textById = plans.associateBy({ it.id }, { it.text })
        val dayStart = now.startOfDay(zone)
        val labels = monitor.wordIds.map { id ->
            val text = textById[id]
            val key: String? = id
            val shortId = key?.take(8) ?: "--------"
            // Each log label is the text followed by the first 8 characters of the id. An empty
            // text is shown as "".
            if (text != null && text.length != 0) "$text($shortId)" else "\"\"($shortId)"
        }
        val date = dayStart.atZone(zone).toLocalDate().toString()
        val words = labels.joinToString(", ", "[", "]")
        AppLog.logWithLevel(
            LogLevel.INFO,
            "[review] plan date=$date due=${monitor.due} new=${monitor.fresh} requested=${monitor.requested}" +
                " cap=20 reserved=${monitor.reserved} dueTaken=${monitor.dueTaken} newTaken=${monitor.newTaken}" +
                " words=$words",
        )

        // Only planned ids are touched. Words that already have a state just lose their request.
        // All others get NotReviewed, using the existing row if there is one or a new entity if
        // not.
        for (id in monitor.wordIds) {
            val state = stateById[id]
            if (state != null && state.state != null) {
                // a requested review is used up once the word is planned
                if (state.requestedAt != null) {
                    database.reviewRepository.updateStatus(state.copy(requestedAt = null))
                }
                continue
            }
            database.reviewRepository.updateStatus(
                (state ?: WordCollectionReviewStatusEntity(wordCollectionId = id)).copy(
                    state = "NotReviewed",
                    requestedAt = null,
                    updatedAt = timestamp,
                ),
            )
        }
        return monitor.wordIds
    }

    /**
     * The record key is built from the word id and its day. If no record is stored, a fresh one is
     * returned with now, null fields and zero counters; this method does not save it.
     */
    suspend fun loadDayStatus(reviewed: ReviewWord, now: Instant): WordReviewRecord {
        val record = database.reviewRepository.findRecord(
            compositeKey("reviewDay", reviewed.wordCollectionId, reviewed.day),
        )
        if (record == null) {
            return WordReviewRecord(
                compositeKey("reviewDay", reviewed.wordCollectionId, reviewed.day),
                reviewed.wordCollectionId,
                reviewed.day,
                now,
                null,
                null,
                null,
                null,
                null,
                null,
                0L,
                0L,
            )
        }
        return record
    }

    suspend fun returnUnreviewedWords(tally: DayTally?, today: String, timestamp: Instant): DayTally? {
        // With no tally there is no listed word, so every qualifying record of today counts as
        // unreviewed.
        val listed = (tally?.let { database.reviewRepository.loadDayWords(it.id) } ?: emptyList()).toSet()
        val unreviewed = database.reviewRepository.loadDayRecords(today)
            .filter { it.wordCollectionId !in listed && (it.result != null || it.firstState != null || it.state != null) }
            .map { it.wordCollectionId }
            .distinct()
        if (unreviewed.isEmpty()) return tally

        // A tally is created only when there are words to attach. Otherwise the given tally,
        // possibly null, is returned unchanged.
        val targetTally = tally ?: run {
            val created = DayTally(createdAt = timestamp, date = today)
            created.copy(id = database.reviewRepository.insertDayTally(created))
        }
        database.reviewRepository.insertHistory(unreviewed.map { HistoryEntry(targetTally.id, it) })
        AppLog.logWithLevel(
            LogLevel.INFO,
            "[review] ${unreviewed.size} words reviewed today were put back on the day's list",
        )
        return targetTally
    }

    suspend fun loadSessionWords(session: ReviewSession): List<ReviewWord> {
        // A session without a tallyId, or with an empty list, yields no words.
        val wordIds = session.tallyId?.let { database.reviewRepository.loadDayWords(it) } ?: emptyList()
        if (wordIds.isEmpty()) return emptyList()

        val collections = database.wordCollectionRepository.loadByIds(wordIds)
        val contextsById = database.wordRepository.loadContexts(collections.map { it.contextId })
            .associateBy(WordContextEntity::id)
        val phrasesByCollection = database.wordCollectionRepository.findPhrasesByCollectionIds(wordIds)
            .groupBy { it.wordCollectionId }
        val recordsByCollection = database.reviewRepository.loadDayRecords(session.day)
            .associateBy { it.wordCollectionId }
        val statusesByCollection = database.reviewRepository.loadStatuses(wordIds)
            .associateBy { it.wordCollectionId }

        val words = collections.mapNotNull { collection ->
            val context = contextsById[collection.contextId] ?: return@mapNotNull null
            val phrases = (phrasesByCollection[collection.id] ?: emptyList()).sortedBy { it.start }
            // This fallback keeps ranges non-empty, which ranges.first() in the ordering step
            // below relies on.
            val ranges = if (phrases.isNotEmpty()) {
                phrases.map { Pair(it.start, it.end) }
            } else {
                listOf(Pair(collection.start, collection.end))
            }
            val record = recordsByCollection[collection.id]
            val status = statusesByCollection[collection.id]
            // Today's record result is used first. A status lastResult counts only if the status
            // was written for the same review day.
            val result = record?.result
                ?: status?.takeIf { it.reviewDay == session.day }?.lastResult
            val state = ReviewState.fromValue(record?.state)
            val texts = phrases.mapNotNull { it.text }
            val text = if (texts.isNotEmpty()) {
                texts.joinToString(" ")
            } else {
                collection.text ?: ""
            }
            // The mode follows the day's first recorded state: NotReviewed or Unknown get the
            // intro, and each Forgot variant gets practice on the forgotten parts.
            val mode: ReviewMode = when (ReviewState.fromValue(record?.firstState)) {
                ReviewState.NotReviewed, ReviewState.Unknown -> IntroMode
                ReviewState.ForgotSpelling -> PracticeMode(true, false)
                ReviewState.ForgotMeaning -> PracticeMode(false, true)
                ReviewState.ForgotBoth -> PracticeMode(true, true)
                ReviewState.Remembered, ReviewState.Mastered, null -> StandardMode
            }
            // && binds tighter than ||, so a word is done when Mastered, or when ForgotSpelling
            // with a Fail result.
            val done = state == ReviewState.Mastered ||
                state == ReviewState.ForgotSpelling && result == "Fail"
            ReviewWord(
                collection.id,
                session.day,
                context.id,
                context.text,
                ranges,
                text,
                mode,
                result,
                done,
                state,
            )
        }

        val wordsById = words.associateBy { it.wordCollectionId }
        val entries = words.map {
            WordOrderEntry(it.wordCollectionId, it.text, it.contextId, it.ranges.first().first)
        }
        // words sharing a context stay together; words without one form their own group
        val groups = entries
            .groupBy { if (it.contextId.isEmpty()) "\u0000" + it.wordCollectionId else it.contextId }
            .map { (key, value) -> Pair(key, value.sortedBy { it.position }) }
        val byPosition = compareBy<WordOrderEntry> { it.position }
        // Groups are ordered by the position of their earliest word and flattened keeping their
        // inner order. For example, context A at positions 40 and 5 and context B at 12 give A(5),
        // A(40), B(12).
        return groups
            .sortedWith(compareBy(byPosition) { it.second.first() })
            .flatMap { it.second }
            .mapNotNull { wordsById[it.wordCollectionId] }
    }

    suspend fun getTodaySession(now: Instant): ReviewSession {
        val zone = zoneProvider()
        // LocalDate.toString gives yyyy-MM-dd. The later string comparisons of review days depend
        // on this form.
        val today = now.atZone(zone).toLocalDate().toString()
        val tally = database.reviewRepository.findDayTally(today)
        val needsFetch = tally == null || database.reviewRepository.loadDayWords(tally.id).isEmpty()
        if (needsFetch) {
            // Failures while waiting are ignored and planning goes on; only cancellation is
            // rethrown so the coroutine still stops.
            val error = runCatching { connectionInfo.waitForConnection() }.exceptionOrNull()
            if (error is CancellationException) {
                throw error
            }
        }

        lateinit var session: ReviewSession
        database.withTransaction {
            // The tally is read again inside the transaction, so a plan is built only if still
            // none exists at that point.
            var dayTally = database.reviewRepository.findDayTally(today)
            if (dayTally == null) {
                val wordIds = buildPlan(now, zone, now)
                val created = DayTally(createdAt = now, date = today)
                val stored = created.copy(id = database.reviewRepository.insertDayTally(created))
                database.reviewRepository.insertHistory(wordIds.map { HistoryEntry(stored.id, it) })
                dayTally = stored
            }
            // This runs for both new and existing tallies, so words reviewed today but not yet
            // listed are added on every call.
            val current = returnUnreviewedWords(dayTally, today, now)
            session = ReviewSession(day = today, tallyId = current?.id)
        }
        return session
    }

    suspend fun getWordStatus(wordCollectionId: String): WordCollectionReviewStatusEntity {
        // When no row exists, an unsaved entity with a null state is returned. Callers copy and
        // store it, creating the row that way.
        return database.reviewRepository.findStatus(wordCollectionId)
            ?: WordCollectionReviewStatusEntity(wordCollectionId = wordCollectionId, state = null)
    }

    suspend fun markFailed(reviewWord: ReviewWord, now: Instant) {
        val record = loadDayStatus(reviewWord, now)
        val existing = getWordStatus(reviewWord.wordCollectionId)
        // A Fail overwrites any earlier Pass on today's record. Repeated failures do not rewrite
        // resultAt.
        if (record.result != "Fail") {
            database.reviewRepository.updateRecord(record.copy(result = "Fail", resultAt = now))
        }

        // A second failure on the same day leaves the schedule as it is.
        if (existing.reviewDay == reviewWord.day && existing.lastResult == "Fail") {
            return
        }
        // a later review day already set the schedule
        val previous = existing.reviewDay
        // Days compare as ISO date strings, which sort in calendar order. A status written for a
        // later day is left alone.
        if (previous != null && previous > reviewWord.day) {
            return
        }

        // A failure resets the interval to the first step and schedules the retry that many days
        // ahead in the system zone.
        val retryInterval = PassContinuation.intervals.first()
        val retryAt = now.atZone(zoneProvider())
            .plusDays(retryInterval.toLong())
            .toInstant()
        AppLog.logWithLevel(
            LogLevel.INFO,
            ReviewTextFormatter.format(
                false,
                ReviewTextFormatter.formatWord(reviewWord.text, reviewWord.wordCollectionId),
                existing.interval,
                retryInterval,
                retryAt,
                zoneProvider(),
            ),
        )
        database.reviewRepository.updateStatus(
            existing.copy(
                nextReviewAt = retryAt,
                updatedAt = now,
                interval = retryInterval,
                reviewDay = reviewWord.day,
                lastResult = "Fail",
            ),
        )
    }

    suspend fun markPassed(reviewWord: ReviewWord, now: Instant) {
        val record = loadDayStatus(reviewWord, now)
        val existing = getWordStatus(reviewWord.wordCollectionId)
        // only the first answer of the day counts
        val result = record.result
            ?: existing.takeIf { it.reviewDay == reviewWord.day }?.lastResult
        if (result != null) {
            return
        }
        database.reviewRepository.updateRecord(record.copy(result = "Pass", resultAt = now))

        val previous = existing.reviewDay
        if (previous != null && previous > reviewWord.day) {
            return
        }

        // The interval moves to the first step larger than the current one, or to 30 once past the
        // last step. For example, with steps 1, 3 and 7, interval 3 becomes 7 and interval 7
        // becomes 30.
        val nextInterval = PassContinuation.intervals.firstOrNull { it > existing.interval } ?: 30
        val nextAt = now.atZone(zoneProvider())
            .plusDays(nextInterval.toLong())
            .toInstant()
        AppLog.logWithLevel(
            LogLevel.INFO,
            ReviewTextFormatter.format(
                true,
                ReviewTextFormatter.formatWord(reviewWord.text, reviewWord.wordCollectionId),
                existing.interval,
                nextInterval,
                nextAt,
                zoneProvider(),
            ),
        )
        database.reviewRepository.updateStatus(
            existing.copy(
                nextReviewAt = nextAt,
                updatedAt = now,
                interval = nextInterval,
                reviewDay = reviewWord.day,
                lastResult = "Pass",
            ),
        )
    }

    /**
     * Each word runs in its own transaction, so a failure leaves earlier words committed. Every
     * word is treated as passed.
     */
    suspend fun insertSessionOutcomes(words: ArrayList<ReviewWord>, now: Instant) {
        for (review in words) {
            database.withTransaction {
                markPassed(review, now)
            }
        }
    }

    suspend fun updateWordStatus(wordCollectionId: String, state: ReviewState, now: Instant) {
        val repository = database.reviewRepository
        val existing = getWordStatus(wordCollectionId)
        // Only state and updatedAt change; the schedule fields are kept. If no row existed, a new
        // entity is stored with only these fields set.
        repository.updateStatus(existing.copy(state = state.value, updatedAt = now))
    }
}
