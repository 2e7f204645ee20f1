/*
 * Builds export rows from logged entries picked by a report scope. exportEntries asks
 * filterByScope for the matching entries and sorts them newest first. It then loads authors,
 * dictionary items, contexts, images and review stats, and indexes each by entry id or key. From
 * these it builds one ExportEntry per entry: highlight texts, the sentence around the first
 * highlight with ranges shifted into it, a primary definition, joined notes, image fields and
 * review data. The zone, clock, settings and separator providers are invoked during each export
 * rather than held as fixed values.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.text.BreakIterator
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

class ExportQueryRunner(
    val database: AppDatabase,
    val zoneProvider: () -> ZoneId,
    val clockProvider: () -> Instant,
    val settingsProvider: suspend () -> ExportSettings,
    val defaultStringProvider: () -> String
) {
    /**
     * Returns one row per entry in scope, newest first; entries with a null createdAt sort last,
     * because the comparator treats null as the smallest value.
     */
    suspend fun exportEntries(scope: ReportStrategy): List<ExportEntry> {
        val entries = filterByScope(scope)
            .sortedWith(compareByDescending<LogEntry> { it.createdAt })
        // With no entries it logs rows=0 and returns before any other table is read.
        if (entries.isEmpty()) {
            AppLog.log(LogLevel.INFO, "[export] query scope=${scope.describe()} rows=0")
            return emptyList()
        }

        val wordRepository: WordRepository = database.wordRepository()
        val wordIds = entries.map(LogEntry::id).toHashSet()
        val settings = settingsProvider()
        val allAuthors: List<AuthorRecord> = wordRepository.loadAuthorRecords()
        // The linked map keeps each entry's authors in load order; they are sorted by offset when
        // each row is built.
        val authorsByWordId: Map<String, MutableList<AuthorRecord>> = allAuthors
            .filter { it.entryId in wordIds }
            .groupByTo(linkedMapOf()) { it.entryId }
        val allItems: List<DictionaryItem> = wordRepository.loadDictionaryItem()
        // Keep items of status 1 that are not suppressed, plus any item the settings accept
        val itemsByWordId: Map<String, MutableList<DictionaryItem>> = allItems
            .filter {
                it.entryId in wordIds &&
                    ((it.status == 1 && !isSuppressed(it)) || matchesSettings(it, settings))
            }
            .groupByTo(linkedMapOf()) { it.entryId }
        val chapterDao: WordContextDao = database.wordContextDao()
        // With associateBy, the last record wins if two share a key; the same holds for images and
        // review stats below.
        val contextsById: Map<String, WordContextEntity> = chapterDao.loadContexts().associateBy { it.id }
        val imageDao: ImageDao = database.imageDao()
        val imagesByCacheKey = imageDao.loadImages()
            .associateBy { it.key }
        val reviewDao: WordReviewDao = database.wordReviewDao()
        val reviewStatsByStatId = reviewDao.loadReviewStatuses()
            .associateBy { it.entryId }
        val separator = defaultStringProvider()
        val rows = entries.map { entry ->
            val authorRecords = authorsByWordId[entry.id].orEmpty()
            // When an entry has no author records, its own text, offset and length form the single
            // highlight segment.
            val highlightSegments = authorRecords
                .sortedWith(compareBy<AuthorRecord> { it.offset })
                .map { it.text.orEmpty() to TextSpan(it.offset, it.length) }
                .ifEmpty { listOf(entry.text.orEmpty() to TextSpan(entry.offset, entry.length)) }
            val sourceRecord = contextsById[entry.contextId]
            val highlightRanges = highlightSegments.map { it.second }
            val normalizedHighlightTexts = highlightSegments.map { it.first }
            val fullSentenceText = sourceRecord?.text.orEmpty()
            // Sentence of the context text that holds the first highlight, or the whole text
            val sentenceSpan = if (highlightRanges.firstOrNull()?.let { span ->
                    span.start >= 0 && span.end() <= fullSentenceText.length
                } == true
            ) {
                // Example: for the text "Hi there. Good day." with anchor 10, the boundaries are
                // 0, 10 and 19; 10 lies in 10 until 19, so the span is (10, 19).
                val anchor = highlightRanges.first().start
                val boundaryIterator = BreakIterator.getSentenceInstance(Locale.ENGLISH)
                boundaryIterator.setText(fullSentenceText)
                var start = boundaryIterator.first()
                var current = boundaryIterator.next()
                var found: kotlin.Pair<Int, Int>? = null
                while (current != BreakIterator.DONE) {
                    if (anchor in start until current) {
                        found = start to current
                        break
                    }
                    start = current
                    current = boundaryIterator.next()
                }
                // No sentence holds an anchor equal to the text length, so that case falls back to
                // the whole text.
                found ?: (0 to fullSentenceText.length)
            } else {
                0 to fullSentenceText.length
            }
            var sentenceStart = sentenceSpan.first
            var sentenceEnd = sentenceSpan.second
            // Trimming moves sentenceStart, which is also the offset that shifts highlight ranges
            // below.
            while (sentenceStart < sentenceEnd && fullSentenceText[sentenceStart].isWhitespace()) sentenceStart++
            while (sentenceEnd > sentenceStart && fullSentenceText[sentenceEnd - 1].isWhitespace()) sentenceEnd--
            val sentenceText = fullSentenceText.substring(sentenceStart, sentenceEnd)
            // Ranges relative to the sentence; ranges outside it are searched for by their text
            val shiftedHighlightRanges = buildList {
                var cursor = 0
                highlightRanges.forEachIndexed { index, span ->
                    val canShift = span.start >= sentenceStart &&
                        span.end() <= sentenceEnd &&
                        span.length > 0
                    // Example: a span at 12 with length 4 and sentenceStart 10 becomes TextSpan(2,
                    // 4). Spans of zero length, or spans reaching outside the trimmed sentence, go
                    // to the text search instead.
                    if (canShift) {
                        val shifted = TextSpan(span.start - sentenceStart, span.length)
                        add(shifted)
                        cursor = shifted.end()
                        return@forEachIndexed
                    }
                    // The search is case-insensitive and starts at cursor, so each highlight is
                    // found after the previous one. Highlights that are not found are dropped, so
                    // the result can hold fewer ranges than there are highlights.
                    val highlight = normalizedHighlightTexts.getOrNull(index).orEmpty()
                    if (highlight.isEmpty() || cursor > sentenceText.length) return@forEachIndexed
                    val localStart = sentenceText.indexOf(
                        highlight,
                        cursor,
                        ignoreCase = true
                    )
                    if (localStart < 0) return@forEachIndexed
                    add(TextSpan(localStart, highlight.length))
                    cursor = localStart + highlight.length
                }
            }
            // Items are ordered by ascending status; the sort is stable, so items with the same
            // status keep their load order.
            val sortedRecords = itemsByWordId[entry.id].orEmpty()
                .sortedWith(compareBy<DictionaryItem> { it.status })
            val contextImage = sourceRecord?.imageKey?.let { imageKey ->
                imagesByCacheKey[imageKey]
            }
            val highlightText = highlightSegments.joinToString(" ") { it.first }
            val segmentTexts = highlightSegments.map { it.first }
            // Each property is tried across all items before the next property. If item A has only
            // a definition and item B has a translation, B's translation wins even when A sorts
            // first.
            val primaryDefinition = listOf<(DictionaryItem) -> String?>(
                { it.translation },
                { it.definition },
                { it.explanation }
            ).firstNotNullOfOrNull { property ->
                sortedRecords.firstNotNullOfOrNull { record ->
                    property(record)?.trim()?.takeIf { it.isNotEmpty() }
                }
            }.orEmpty()
            // Notes are trimmed and blank ones are skipped before they are joined with the
            // provided separator.
            val noteText = sortedRecords.mapNotNull { record ->
                record.note?.trim()?.takeIf { it.isNotEmpty() }
            }.joinToString(separator)
            val imageLabel = contextImage?.label?.trim().orEmpty()
            val imageSource = contextImage?.source.orEmpty()
            // An entry with no review status exports a review count of 0 and a null last-review
            // time.
            ExportEntry(
                entry.id,
                highlightText,
                segmentTexts,
                primaryDefinition,
                noteText,
                sentenceText,
                shiftedHighlightRanges,
                imageLabel,
                imageSource,
                entry.createdAt,
                reviewStatsByStatId[entry.id]?.reviewCount ?: 0,
                reviewStatsByStatId[entry.id]?.lastReviewedAt
            )
        }
        AppLog.log(
            LogLevel.INFO,
            "[export] query scope=${scope.describe()} rows=${rows.size}"
        )
        return rows
    }
    /**
     * Every branch loads all entries and filters them in memory; only NoneStrategy also reads the
     * review tables.
     */
    private suspend fun filterByScope(scope: ReportStrategy): List<LogEntry> {
        val zone = zoneProvider()
        val repositoryProvider = { database.wordRepository() }
        return when (scope) {
            AllStrategy -> repositoryProvider().loadEntries()
            is DaysStrategy -> {
                // Today counts as the first day, and days below 1 act as 1. With days = 7, the
                // start is the beginning of the day six days before today in the given zone.
                // Entries with a null createdAt compare as Instant.MIN and are left out.
                val since = clockProvider()
                    .atZone(zone)
                    .toLocalDate()
                    .minusDays((maxOf(scope.days, 1) - 1).toLong())
                    .atStartOfDay(zone)
                    .toInstant()
                repositoryProvider().loadEntries()
                    .filter { (it.createdAt ?: Instant.MIN) >= since }
            }
            is RangeStrategy -> {
                // Both dates are included whatever their order; until is the exclusive start of
                // the day after the later date.
                val from = minOf(scope.start, scope.end).atStartOfDay(zone).toInstant()
                val until = maxOf(scope.start, scope.end).plusDays(1L).atStartOfDay(zone).toInstant()
                repositoryProvider().loadEntries()
                    .filter {
                        val createdAt = it.createdAt
                        createdAt != null && createdAt >= from && createdAt < until
                    }
            }
            NoneStrategy -> {
                val reviewDao: WordReviewDao = database.wordReviewDao()
                // LocalDate.toString gives the ISO yyyy-MM-dd form used to look up today's
                // session; when no session exists, nothing is exported.
                val today = clockProvider().atZone(zone).toLocalDate().toString()
                val session = reviewDao.findSessionByDate(today) ?: return emptyList()
                val sessionWordIds = reviewDao.loadSessionWordIds(session.id).toHashSet()
                repositoryProvider().loadEntries()
                    .filter { it.id in sessionWordIds }
            }
        }
    }
}
